package lu.sydaren.dss.client.sign;

import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;

/**
 * The root interface from which all {@linkplain SignRequest} are derived.
 * Implementations of this interface define parameters applicable to
 * all sign operations (signature policy, commitment type, etc).
 */
public interface SignRequest {

    /**
     * Gets the signature policy under which the signature shall be generated.
     *
     * @return applicable signature policy to use
     */
    SignaturePolicy getSignaturePolicy();

    /**
     * Gets the commitment type to incorporate in the signature.
     *
     * @return the commitment type to use
     */
    CommitmentType getCommitmentType();

    /**
     * Gets the signature qualified authentication assurance level.
     *
     * @return the level to use
     */
    SignatureQAA getSignatureQAA();
}
