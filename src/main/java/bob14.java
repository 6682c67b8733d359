/*
 * A mask: rd reads its width and height, then one unsigned byte a pixel, row by row, into fp.
 */
import java.io.DataInputStream;

public class bob14 extends bob {
	public void rd(DataInputStream in) {
		try {
			pw = in.readInt();
			ph = in.readInt();
			fp = new int[pw*ph];
			for (int i=0;i<fp.length;i++)
				fp[i] = in.readUnsignedByte();
		} catch (Exception e) {
		}
	}
}
