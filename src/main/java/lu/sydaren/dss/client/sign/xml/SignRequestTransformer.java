/*
 * Turns a client-side XML sign request into a DSS SignRequest under the XAdES profile. The
 * signature policy, QAA level and signature form are each added only when set. When a manifest is
 * present, one ReferenceMap is built from it and shared by the manifest document and the data
 * object format properties, so their ids agree. A signature to countersign is read fully into
 * memory and attached as a base64 XML document. The class keeps no state and is used through one
 * shared instance.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lu.sydaren.dss.client.SerializeException;
import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.xml.DataObjectFormat;
import lu.sydaren.dss.client.options.xml.Manifest;
import lu.sydaren.dss.client.options.xml.ObjectIdentifier.Type;
import lu.sydaren.dss.client.options.xml.Reference;
import lu.sydaren.dss.client.options.xml.XmlSignatureForm;
import lu.sydaren.dss.xml.document.Base64Xml;
import lu.sydaren.dss.xml.document.DocumentBuilder;
import lu.sydaren.dss.xml.inputs.GenerateUnderSignaturePolicy;
import lu.sydaren.dss.xml.inputs.IncludeObject;
import lu.sydaren.dss.xml.inputs.Properties;
import lu.sydaren.dss.xml.inputs.SignatureForm;
import lu.sydaren.dss.xml.inputs.custom.ReturnCountersignedSignature;
import lu.sydaren.dss.xml.inputs.custom.SignatureQAA.Level;
import lu.sydaren.dss.xml.inputs.properties.DocFormat;
import lu.sydaren.dss.xml.inputs.properties.DocReference;
import lu.sydaren.dss.xml.inputs.properties.RequestCommitmentTypeIndication;
import lu.sydaren.dss.xml.inputs.properties.RequestDataObjectFormat;
import lu.sydaren.dss.xml.sign.SignRequest;
import lu.sydaren.dss.xml.sign.SignRequestBuilder;
import lu.sydaren.dss.xml.signature.xades.CommitmentTypeIndication;
import lu.sydaren.dss.xml.signature.xades.ObjectIdentifier;

class SignRequestTransformer implements lu.sydaren.dss.client.sign.shared.SignRequestTransformer<XmlSignRequest> {

  /**
   * Single shared instance; the constructor is private and the class has no fields, so one object
   * serves every request.
   */
  static final SignRequestTransformer INSTANCE = new SignRequestTransformer();
  
  private SignRequestTransformer() {
    /* limit access */
  }
  
  @Override
  public SignRequest transform(XmlSignRequest request) {
    SignRequestBuilder builder = new SignRequestBuilder()
        .setProfile("urn:oasis:names:tc:dss:1.0:profiles:XAdES");
    // Each add helper returns without touching the builder when its option is null, so unset
    // options are simply absent from the request.
    addSignaturePolicy(builder, request.getSignaturePolicy());
    addSignatureQAA(builder, request.getSignatureQAA());
    addSignatureForm(builder, request.getSignatureForm());
    
    Manifest manifest = request.getManifest();
    if (manifest != null) {
      // The same map is handed to both calls so the manifest id used for the IncludeObject and the
      // document matches the DocReference and the per-reference object ids in the properties.
      ReferenceMap refMap = new ReferenceMap(manifest);
      addManifest(builder, manifest, refMap);
      // Properties, including the commitment type, are only built on this path, so a request
      // without a manifest carries no Properties element.
      addProperties(builder, request, refMap);
    }
    
    InputStream signatureToBeCountersigned = request.getSignatureToBeCountersigned();
    if (signatureToBeCountersigned != null) {
      // The countersignature is handled apart from the manifest and can appear with or without
      // one.
      addCountersignature(builder, signatureToBeCountersigned);
    }

    return builder.build();
  }

  private static void addSignaturePolicy(SignRequestBuilder builder, SignaturePolicy signaturePolicy) {
    if (signaturePolicy == null) {
      /* nothing to do */
      return;
    }
    // Only the policy OID is passed on to the request.
    builder.add(new GenerateUnderSignaturePolicy(new lu.sydaren.dss.xml.signature.SignaturePolicy(signaturePolicy.getPolicyOid())));
  }
  
  private static void addSignatureQAA(SignRequestBuilder builder, SignatureQAA signatureQAA) {
    if (signatureQAA == null) {
      /* nothing to do */
      return;
    }
    Level value = null;
    // Client QAA constants map one-to-one by name onto the request's Level values.
    switch (signatureQAA) {
    case QES:
      value = Level.QES;
      break;
    case ADES_QC:
      value = Level.ADES_QC;
      break;
    case ADES:
      value = Level.ADES;
      break;
    default:
      break;
    }
    builder.add(new lu.sydaren.dss.xml.inputs.custom.SignatureQAA(value));
  }
  
  private static void addSignatureForm(SignRequestBuilder builder, XmlSignatureForm signatureForm) {
    if (signatureForm == null) {
      /* nothing to do */
      return;
    }
    builder.add(new SignatureForm(signatureForm.getIdentifier()));    
  }
  
  private static void addManifest(SignRequestBuilder builder, Manifest manifest, ReferenceMap refMap) {
    String manifestId = refMap.getManifestId();
    // The IncludeObject names the manifest document by id, and the document added next carries
    // that same id with the ManifestTransformer output as base64 XML.
    builder.add(new IncludeObject.Builder().setWhichDocument(manifestId).build());
    builder.addDocument(new DocumentBuilder().setId(manifestId)
        .setBase64Xml(new Base64Xml(new ManifestTransformer(manifest, refMap).toDocument()))
        .buildDocumentChoice());
  }
  
  private static void addProperties(SignRequestBuilder builder, XmlSignRequest request, ReferenceMap refMap) {
    Properties.Builder propBuilder = new Properties.Builder();
    addCommitmentType(propBuilder, request.getCommitmentType());
    addDataObjectFormats(propBuilder, request.getManifest(), refMap);
    // Properties is added only when at least one signed or unsigned property was collected, so no
    // empty Properties element is sent.
    if (!propBuilder.getSignedProperties().isEmpty() || !propBuilder.getUnsignedProperties().isEmpty()) {
      builder.add(propBuilder.build());
    }
  }
  
  private static void addCommitmentType(Properties.Builder builder, CommitmentType commitmentType) {
    if (commitmentType == null) {
      /* nothing to do */
      return;
    }
    // The commitment type URL is sent as a URI-form object identifier inside a XAdES commitment
    // type indication.
    builder.addSignedProperty(RequestCommitmentTypeIndication.forXades(new CommitmentTypeIndication.Builder()
        .setCommitmentTypeId(new ObjectIdentifier.Builder()
            .setIdentifierAsUri(commitmentType.getUrl()).build()).build()));
  }
  
  private static void addDataObjectFormats(Properties.Builder builder, Manifest manifest, ReferenceMap refMap) {
    List<DocFormat> docFormats = new ArrayList<DocFormat>();
    // Only references that carry a DataObjectFormat produce a DocFormat; a manifest with three
    // references of which one has a format yields one entry, and none yields no
    // RequestDataObjectFormat at all.
    for (Reference ref : referencesWithDataObjectFormat(manifest.getReferences())) {
      docFormats.add(createDocFormat(ref, refMap));
    }
    if (!docFormats.isEmpty()) {
      builder.addSignedProperty(RequestDataObjectFormat.forXades(docFormats));
    }
  }
  
  /**
   * Keeps the manifest's reference order and drops references whose format is null.
   */
  private static Collection<Reference> referencesWithDataObjectFormat(List<Reference> refs) {
    Collection<Reference> filtered = new ArrayList<Reference>();
    for (Reference ref : refs) {
      DataObjectFormat dof = ref.getDataObjectFormat();
      if (dof != null) {
        filtered.add(ref);
      } 
    }
    return filtered;
  }
  
  private static DocFormat createDocFormat(Reference ref, ReferenceMap refMap) {
    // The DocReference always points at the manifest document, while the object reference inside
    // the format points at the single reference by its id.
    return new DocFormat(
        new DocReference(refMap.getManifestId()),
        transformDataObjectFormat(ref.getDataObjectFormat(), refMap.getId(ref))
    );
  }
  
  private static lu.sydaren.dss.xml.signature.xades.DataObjectFormat transformDataObjectFormat(
      DataObjectFormat dataObjectFormat,
      String refId
  ) {
    return new lu.sydaren.dss.xml.signature.xades.DataObjectFormat.Builder()
        .setDescription(dataObjectFormat.getDescription())
        .setEncoding(dataObjectFormat.getEncoding())
        .setMimeType(dataObjectFormat.getMimeType())
        .setObjectIdentifier(transformObjectIdentifier(dataObjectFormat.getObjectIdentifier()))
        .setObjectReference("#" + refId)
        .build();
  }

  private static ObjectIdentifier transformObjectIdentifier(final lu.sydaren.dss.client.options.xml.ObjectIdentifier oid) {
    // A missing identifier yields null, which is passed straight to setObjectIdentifier.
    if (oid == null) {
      /* nothing to do */
      return null;
    }
    final ObjectIdentifier.Builder builder = new ObjectIdentifier.Builder();
    // The visitor chooses the setter from the identifier's type: URI values are set as a URI, URN
    // values as an OID; its return value is unused.
    oid.accept(new Type.Visitor<Void>() {
      @Override
      public <E> E whenUri(lu.sydaren.dss.client.options.xml.ObjectIdentifier objectIdentifier) {
        builder.setIdentifierAsUri(objectIdentifier.getValue());
        return null;
      }
      
      @Override
      public <E> E whenUrn(lu.sydaren.dss.client.options.xml.ObjectIdentifier objectIdentifier) {
        builder.setIdentifierAsOid(objectIdentifier.getValue());
        return null;
      }
    });
    return builder.build();
  }
  
  private static void addCountersignature(SignRequestBuilder builder, InputStream signatureStream) {
    // The option asks for the countersigned signature to be returned, and the signature to
    // countersign goes in as a document with no id set.
    builder.add(new ReturnCountersignedSignature());
    builder.addDocument(new DocumentBuilder().setBase64Xml(new Base64Xml(readStream(signatureStream))).buildDocumentChoice());
  }
  
  /**
   * Reads to end of stream in 8192-byte chunks and collects all bytes in memory; the stream is
   * left open for the caller.
   */
  private static byte[] readStream(InputStream in) {
    try {
      final byte[] buffer = new byte[8192];
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return out.toByteArray();
    } catch (IOException ex) {
      // SerializeException needs no throws clause on the callers, so it is unchecked.
      throw new SerializeException(ex);
    }
  }
}
