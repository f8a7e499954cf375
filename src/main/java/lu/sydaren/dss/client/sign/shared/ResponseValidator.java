/*
 * Checks a parsed sign response by passing its Result to a handler and turning a thrown
 * ResultException into an error description; an empty list means the response passed.
 */
package lu.sydaren.dss.client.sign.shared;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lu.sydaren.dss.client.ErrorDescription;
import lu.sydaren.dss.xml.Result;
import lu.sydaren.dss.xml.sign.SignResponse;

public class ResponseValidator {

    private final SignResponse response;

    public ResponseValidator(SignResponse response) {
        if (response == null) {
            throw new NullPointerException("response");
        }
        this.response = response;
    }

    public Collection<ErrorDescription> validate() {
        List<ErrorDescription> errors = new ArrayList<ErrorDescription>();
        collectErrors(errors, response);
        return errors;
    }

    /**
     * At most one error is collected, because handling stops at the first ResultException and that
     * exception's message becomes the description.
     */
    private static void collectErrors(List<ErrorDescription> errors, SignResponse response) {
        Result result = response.getResult();
        try {
            result.handle(HANDLER);
        } catch (Result.ResultException ex) {
            errors.add(new ErrorDescription(ex.getMessage()));
        }
    }

    /**
     * Overrides only the two valid outcomes, with empty bodies, so those outcomes add no error.
     */
    private static final Result.ResultHandlerAdapter HANDLER = new Result.ResultHandlerAdapter() {

        public void onValidOnAllDocuments(String message) {
        }

        public void onValidHasManifestResults(String message) {
        }

    };

}
