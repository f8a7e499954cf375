/*
 * Wraps a DSS SignResponse as a PdfSignResponse whose signed bytes are looked up only when
 * requested. The signature object's pointer names a document, and that name, with its first '#'
 * removed, is matched against the ids of the DocumentWithSignature outputs. The matching
 * document's base64 data is then checked for a PDF MIME type and returned as the signed PDF.
 */
package lu.sydaren.dss.client.sign.pdf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

import lu.sydaren.dss.client.ParseException;
import lu.sydaren.dss.xml.OptionalOutput;
import lu.sydaren.dss.xml.document.Base64Data;
import lu.sydaren.dss.xml.document.Document;
import lu.sydaren.dss.xml.outputs.DocumentWithSignature;
import lu.sydaren.dss.xml.sign.SignResponse;
import lu.sydaren.dss.xml.signature.SignatureObject;
import lu.sydaren.dss.xml.signature.SignaturePointer;

/**
 * Transforms the resulting PDF signature XML found in the DSS response.
 */
class SignResponseTransformer implements lu.sydaren.dss.client.sign.shared.SignResponseTransformer<PdfSignResponse> {

    static final SignResponseTransformer INSTANCE = new SignResponseTransformer();

    private SignResponseTransformer() {
    }

    @Override
    public PdfSignResponse transform(final SignResponse response) {
        // Nothing is resolved here. Each call to getSignedDocumentStream repeats the lookup and
        // returns a new stream over the bytes, so a malformed response raises ParseException only
        // when the getter is called.
        return new PdfSignResponse() {
            @Override
            public InputStream getSignedDocumentStream() {
                return new ByteArrayInputStream(locateSignedPdf(response));
            }
        };
    }

    private static final byte[] locateSignedPdf(final SignResponse response) {
        // The signature object must be a signature pointer. Its document reference, such as #doc1,
        // is turned into doc1 before matching.
        final SignaturePointer pointer = response.getSignatureObject().accept(SignatureObject.Getter.AS_SIGNATURE_POINTER);
        // here we assume a single pointer to a fragment is found in the response
        final String documentId = pointer.getWhichDocument().replaceFirst("#", "");
        // there must be a DocumentWithSignature linked to the signature pointer
        final DocumentWithSignature documentWithSignature = findDocumentWithSignature(documentId, response.getOptionalOutputs());
        final Base64Data data = documentWithSignature.getDocument().accept(Document.Getter.AS_BASE64_DATA);
        // check sanity
        checkMimeType(data);
        return data.getData();
    }

    private static DocumentWithSignature findDocumentWithSignature(final String documentId,
                                                                   final Collection<OptionalOutput> outputs) {
        // Candidates are scanned in order and the first whose document id equals the reference
        // wins. A document with a null id never matches, and finding no match raises
        // ParseException.
        final List<DocumentWithSignature> candidates = OptionalOutput.Collector.of(outputs).getDocumentWithSignatures();
        for (final DocumentWithSignature d : candidates) {
            final String id = d.getDocument().getId();
            if (documentId.equals(id)) {
                return d;
            }
        }
        throw new ParseException("No DocumentWithSignature found for signature pointer to: " + documentId);
    }

    private static void checkMimeType(final Base64Data data) {
        final String mimeType = data.getMimeType();
        // A missing MIME type is accepted; only a type that is present and differs from
        // application/pdf is rejected.
        if (mimeType != null && !"application/pdf".equals(mimeType)) {
            throw new ParseException("Unexpected Base64Data MIME type: " + mimeType + " for PDF signature");
        }
    }
}
