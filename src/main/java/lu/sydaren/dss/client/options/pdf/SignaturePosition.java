package lu.sydaren.dss.client.options.pdf;

/**
 * Position of a visible signature on a page. The measures are in points, from the top left corner
 * of the page.
 */
public class SignaturePosition {

	private final int pageNumber;
	private final double x;
	private final double y;
	private final double width;
	private final double height;

	/**
	 * Create a signature position.
	 *
	 * @param pageNumber the page, counted from 1
	 * @param x distance from the left edge
	 * @param y distance from the top edge
	 * @param width width of the signature
	 * @param height height of the signature
	 */
	public SignaturePosition(int pageNumber, double x, double y, double width, double height) {
		this.pageNumber = pageNumber;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
}
