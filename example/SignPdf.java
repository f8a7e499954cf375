import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import lu.sydaren.dss.client.ErrorDescription;
import lu.sydaren.dss.client.RequestFailedException;
import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.pdf.PdfSignatureForm;
import lu.sydaren.dss.client.options.pdf.SignaturePosition;
import lu.sydaren.dss.client.sign.pdf.PdfSignRequestGenerator;
import lu.sydaren.dss.client.sign.pdf.PdfSignResponse;
import lu.sydaren.dss.client.sign.pdf.PdfSignResponseParser;

/**
 * Example of the library: writes a PDF sign request for a DSS server, or reads the server's sign
 * response into the signed PDF. See the README for how to run it.
 */
public class SignPdf {

	public static void main(String[] args) throws IOException {
		if (args.length >= 2 && args.length <= 3 && "request".equals(args[0])) {
			PdfSignRequestGenerator generator = new PdfSignRequestGenerator()
					.setDocument(Files.readAllBytes(Paths.get(args[1])))
					.setSignaturePolicy(SignaturePolicy.Pdf.FULLY_DELEGATED)
					.setCommitmentType(CommitmentType.DEFAULT)
					.setSignatureForm(PdfSignatureForm.EPES);
			if (args.length == 3) {
				// a visible signature on the first page, 50pt from the top left corner
				generator.setWatermarkImage(Files.readAllBytes(Paths.get(args[2])))
						.setSignaturePosition(new SignaturePosition(1, 50, 50, 200, 80));
			}
			Writer out = new OutputStreamWriter(System.out, StandardCharsets.UTF_8);
			generator.writeTo(out).write(System.lineSeparator());
			out.flush();
		} else if (args.length == 3 && "response".equals(args[0])) {
			try (InputStream in = Files.newInputStream(Paths.get(args[1]))) {
				PdfSignResponse response = new PdfSignResponseParser().parse(in);
				Files.copy(response.getSignedDocumentStream(), Paths.get(args[2]), StandardCopyOption.REPLACE_EXISTING);
			} catch (RequestFailedException ex) {
				for (ErrorDescription error : ex.getErrors()) {
					System.err.println(error.getMessage());
				}
				System.exit(1);
			}
		} else {
			System.err.println("usage: SignPdf request IN.pdf [IMAGE.png]");
			System.err.println("       SignPdf response RESPONSE.xml OUT.pdf");
			System.exit(2);
		}
	}
}
