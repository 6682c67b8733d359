/*
 * Brightens or darkens the int array from gp() across the overlap of tr with the gw() by gh()
 * area. Each pixel's shift is scaled by the low byte of the mask read from gd(0); he sets the base
 * shift on event 1.
 */
import java.awt.Event;
import java.awt.Rectangle;

public class bob103 extends bob {

	public void ap() {
		// Maps value linearly onto about -255..257: 0 gives -255, 50 gives 1, 100 gives 257.
		int shift = (int)(((bob10)gd(1)).value*5.12-255.0);
		int mask[] = gd(0).fp;
		int maskWidth = gd(0).pw;
		int maskLen = maskWidth*gd(0).ph;
		int pixels[] = gp();
		int width = gw();

// find the part of the shape that's actually on screen
		Rectangle rect = tr.intersection(new Rectangle(0,0,width,gh()));
		int startM = (rect.y-tr.y)*maskWidth;
		int endX = rect.x+rect.width;
		int endY = (rect.y+rect.height)*width;

		for (int y = rect.y*width;y<endY;y+=width) {
			int maskX = rect.x-tr.x;
			for (int x = rect.x;x<endX;x++) {
				int i = x+y;
				int k = 255;
				// Pixels past the mask's right or bottom edge keep k at 255, so they get the full
				// shift.
				if (maskX<maskWidth && startM<maskLen)
					k = mask[maskX+startM]&0xff;
				if (k!=0) {
					// Partial mask bytes scale the shift: a mask byte of 128 with shift 100 gives
					// 50.
					if (k!=255)
						k = (k*shift>>8);
					else	k = shift;

					int r = ((pixels[i]&0xff0000)>>16)+k;
					int g = ((pixels[i]&0xff00)>>8)+k;
					int b = (pixels[i]&0xff)+k;
					// Each channel is clamped only on the side the shift moves toward, since
					// adding a negative shift can never exceed 255.
					if (shift<0)
						pixels[i] = (r<0?0:r<<16)|(g<0?0:g<<8)|(b<0?0:b);
					else	pixels[i] = (r>255?0xff0000:r<<16)|(g>255?0xff00:g<<8)|(b>255?0xff:b);
				}
				maskX++;
			}
			startM+=maskWidth;
		}
	}

	public void he(Event evt) {
		super.he(evt);
		if (evt.id==1) ((bob10)gd(1)).value = ((bob10)evt.arg).value;
	}
}
