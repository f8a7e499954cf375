/*
 * Parses a sign service response given as a stream, string or byte array. Each overload delegates
 * to one SignResponseParser built with SignResponseTransformer, which turns the parsed DSS
 * response into an XmlSignResponse.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.InputStream;

import lu.sydaren.dss.client.ParseException;
import lu.sydaren.dss.client.Parser;
import lu.sydaren.dss.client.RequestFailedException;
import lu.sydaren.dss.client.sign.shared.SignResponseParser;

public class XmlSignResponseParser implements Parser<XmlSignResponse> {
  
  /**
   * One delegate per parser object, fixed at construction and used by all three overloads.
   */
  private SignResponseParser<XmlSignResponse> impl = new SignResponseParser<XmlSignResponse>(SignResponseTransformer.INSTANCE);

  @Override
  public XmlSignResponse parse(InputStream in) throws ParseException, RequestFailedException {
    return impl.parse(in);
  }

  @Override
  public XmlSignResponse parse(String xml) throws ParseException, RequestFailedException {
    return impl.parse(xml);
  }

  @Override
  public XmlSignResponse parse(byte[] xml) throws ParseException, RequestFailedException {
    return impl.parse(xml);
  }

}
