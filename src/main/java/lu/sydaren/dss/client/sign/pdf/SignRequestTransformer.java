/*
 * Converts a PdfSignRequest into the DSS SignRequest XML model under the PDF profile. transform
 * reads the document stream fully into a byte array and attaches it as base64 data labelled
 * application/pdf. It then adds the policy, QAA level, signature form and commitment type, each
 * only when it is set. Last comes a visible signature configuration, added when an image, a
 * position or a field name is present. Coordinates are written as point strings through one shared
 * DecimalFormat, guarded by synchronization, and the single INSTANCE is used by the generator's
 * serializer.
 */
package lu.sydaren.dss.client.sign.pdf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import lu.sydaren.dss.client.SerializeException;
import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.pdf.PdfSignatureForm;
import lu.sydaren.dss.client.options.pdf.SignaturePosition;
import lu.sydaren.dss.xml.Profiles;
import lu.sydaren.dss.xml.document.Base64Data;
import lu.sydaren.dss.xml.document.DocumentBuilder;
import lu.sydaren.dss.xml.inputs.GenerateUnderSignaturePolicy;
import lu.sydaren.dss.xml.inputs.Properties;
import lu.sydaren.dss.xml.inputs.SignatureForm;
import lu.sydaren.dss.xml.inputs.properties.RequestCommitmentTypeIndication;
import lu.sydaren.dss.xml.inputs.vissig.GeneralPosition;
import lu.sydaren.dss.xml.inputs.vissig.ItemName;
import lu.sydaren.dss.xml.inputs.vissig.ItemValueImage;
import lu.sydaren.dss.xml.inputs.vissig.VisibleSignatureConfiguration;
import lu.sydaren.dss.xml.inputs.vissig.VisibleSignatureItem;
import lu.sydaren.dss.xml.inputs.vissig.VisibleSignatureItemsConfiguration;
import lu.sydaren.dss.xml.sign.SignRequest;
import lu.sydaren.dss.xml.sign.SignRequestBuilder;
import lu.sydaren.dss.xml.signature.xades.CommitmentTypeIndication;
import lu.sydaren.dss.xml.signature.xades.ObjectIdentifier;

/**
 * Transforms the PDF signature generation request into the DSS type.
 */
class SignRequestTransformer implements lu.sydaren.dss.client.sign.shared.SignRequestTransformer<PdfSignRequest> {

    private static final String MIME_TYPE = "application/pdf";
    /**
     * The symbols are pinned to a fixed locale so number output does not follow the default
     * locale, where a comma locale would otherwise print 10,5.
     */
    private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
    private static final DecimalFormat FORMAT;
    static final SignRequestTransformer INSTANCE;

    static {
        // The separator is set before FORMAT is constructed because DecimalFormat takes its own
        // copy of the symbols when it is created.
        SYMBOLS.setDecimalSeparator('.');
        FORMAT = new DecimalFormat("#.##", SYMBOLS); // max 2 fraction digits
        INSTANCE = new SignRequestTransformer();
    }

    private SignRequestTransformer() {
    }

    @Override
    public SignRequest transform(final PdfSignRequest r) {
        // Every request gets the PDF profile. The document is added first and the optional parts
        // after it, with each helper skipping its own null value.
        final SignRequestBuilder b = new SignRequestBuilder().setProfile(Profiles.PDF);
        addDocument(b, r.getDocumentStream());
        addSignaturePolicy(b, r.getSignaturePolicy());
        addSignatureQAA(b, r.getSignatureQAA());
        addSignatureForm(b, r.getSignatureForm());
        addCommitmentType(b, r.getCommitmentType());
        addVisibleSignatureConfiguration(b, r);
        return b.build();
    }

    private static void addDocument(final SignRequestBuilder b, final InputStream documentStream) {
        // The whole document stream is read into memory and consumed. The stream is not closed
        // here, so transforming the same request again reads on from wherever the stream was left.
        b.addDocument(new DocumentBuilder().setBase64Data(new Base64Data(readStream(documentStream), MIME_TYPE)).buildDocumentChoice());
    }

    private static void addSignaturePolicy(final SignRequestBuilder b, final SignaturePolicy signaturePolicy) {
        if (signaturePolicy == null) {
            return;
        }
        // Only the policy OID is carried over into the DSS signature policy element.
        b.add(new GenerateUnderSignaturePolicy(new lu.sydaren.dss.xml.signature.SignaturePolicy(signaturePolicy.getPolicyOid())));
    }

    private static void addSignatureQAA(final SignRequestBuilder b, final SignatureQAA signatureQAA) {
        if (signatureQAA == null) {
            return;
        }
        lu.sydaren.dss.xml.inputs.custom.SignatureQAA.Level value = null;
        // Maps the client enum onto the DSS level enum one constant at a time; for example,
        // ADES_QC becomes Level.ADES_QC.
        switch (signatureQAA) {
            case QES:
                value = lu.sydaren.dss.xml.inputs.custom.SignatureQAA.Level.QES;
                break;
            case ADES_QC:
                value = lu.sydaren.dss.xml.inputs.custom.SignatureQAA.Level.ADES_QC;
                break;
            case ADES:
                value = lu.sydaren.dss.xml.inputs.custom.SignatureQAA.Level.ADES;
                break;
            default:
                break;
        }
        b.add(new lu.sydaren.dss.xml.inputs.custom.SignatureQAA(value));
    }

    private static void addSignatureForm(final SignRequestBuilder b, final PdfSignatureForm signatureForm) {
        if (signatureForm == null) {
            return;
        }
        // The form is sent as its identifier string, wrapped in a SignatureForm element.
        b.add(new SignatureForm(signatureForm.getIdentifier()));
    }

    private static void addCommitmentType(final SignRequestBuilder b, final CommitmentType commitmentType) {
        if (commitmentType == null) {
            return;
        }
        // The commitment type is expressed as its URL, placed as an ObjectIdentifier URI inside a
        // XAdES commitment type indication, and added as a signed property.
        b.add(new Properties.Builder().addSignedProperty(RequestCommitmentTypeIndication.forXades(
                new CommitmentTypeIndication.Builder().setCommitmentTypeId(
                        new ObjectIdentifier.Builder().setIdentifierAsUri(commitmentType.getUrl()).build()).build())).build());
    }

    private static void addVisibleSignatureConfiguration(final SignRequestBuilder b, final PdfSignRequest r) {
        final InputStream watermarkImage = r.getWatermarkImage();
        final SignaturePosition position = r.getSignaturePosition();
        final String fieldName = r.getFieldName();
        // A configuration element is built when any one of the three values is present. For
        // example, a field name alone produces a configuration holding just that field name, with
        // no position or image.
        if (watermarkImage == null && position == null && fieldName == null) {
            // nothing to configure, no visible signature configuration is sent
            return;
        }
        final VisibleSignatureConfiguration.Builder confBuilder = new VisibleSignatureConfiguration.Builder();
        addWatermarkImage(confBuilder, watermarkImage);
        addSignaturePosition(confBuilder, position);
        addFieldName(confBuilder, fieldName);
        b.add(confBuilder.build());
    }

    private static void addWatermarkImage(final VisibleSignatureConfiguration.Builder b, final InputStream watermarkImage) {
        if (watermarkImage == null) {
            return;
        }
        // The image is read fully into bytes and sent as the single SIGNER_IMAGE item of the
        // visible signature.
        b.setVisibleSignatureItemsConfiguration(new VisibleSignatureItemsConfiguration.Builder().addVisibleSignatureItem(
                new VisibleSignatureItem(ItemName.SIGNER_IMAGE, new ItemValueImage(readStream(watermarkImage)))).build());
    }

    private static void addSignaturePosition(final VisibleSignatureConfiguration.Builder b, final SignaturePosition position) {
        if (position == null) {
            return;
        }
        // The page number is sent as its plain decimal string. The x, y, height and width go
        // through doubleToPt, so a width of 120.456 becomes 120.46pt.
        b.setVisibleSignaturePosition(new GeneralPosition.Builder()
                .setPageNumber(String.valueOf(position.getPageNumber()))
                .setX(doubleToPt(position.getX()))
                .setY(doubleToPt(position.getY()))
                .setHeight(doubleToPt(position.getHeight()))
                .setWidth(doubleToPt(position.getWidth()))
                .build());
    }

    private static void addFieldName(final VisibleSignatureConfiguration.Builder b, final String fieldName) {
        if (fieldName == null) {
            return;
        }
        b.setFieldName(fieldName);
    }

    /**
     * Transforms the stream of bytes to an array of bytes.
     *
     * @param in stream whose contents shall be read (not closed by this method)
     * @return the array of readable bytes
     */
    private static byte[] readStream(final InputStream in) {
        try {
            // Copies in chunks of 8192 bytes until read returns -1. An empty stream yields an
            // empty array, and an IOException is rethrown wrapped in SerializeException.
            final byte[] buffer = new byte[8192];
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException ex) {
            throw new SerializeException(ex);
        }
    }

    /**
     * Round the decimal point at 2 fractional digits.
     * Represents the measurement as points (PT) using '.' as decimal separator and no grouping separator.
     * This means that the value of 2500 points is written as 2500pt
     *
     * Synchronized, as the shared DecimalFormat is not safe for use by several threads at once.
     *
     * @param value value to round
     * @return number using correct notation with values rounded to 2 decimal point
     */
    private static synchronized String doubleToPt(final double value) {
        // For example, 3.14159 formats to 3.14 and then 3.14pt, while 10.5 keeps its one digit and
        // becomes 10.5pt because the pattern adds no trailing zeros.
        return String.format("%spt", FORMAT.format(value));
    }
}
