/*
 * Draws an image loaded from the applet code base into the int array from gp(), treating that
 * array as rows of screenWidth ints. cip loads and caches the source pixels once. ap then either
 * copies them 1:1, clipped to the screen, or fills the rotated rectangle of tr scanline by
 * scanline when fitSize is set or r is not a multiple of 360. Event 6000, the id i passes to sl
 * when drawAtStartup is set, runs ap, and event 1 sets r.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.image.PixelGrabber;
import java.io.DataInputStream;

public class bob15 extends bob {
// user fields
	public String imageName;

// system fields
	int iw,ih,screenWidth,screenHeight;
	public boolean fitSize,drawAtStartup;
	int sourcePix[];

	/**
	 * Loads only while sourcePix is null: waitForID blocks until the image arrives, then iw*ih
	 * ARGB ints are grabbed with scanline iw, and gw() and gh() are cached in screenWidth and
	 * screenHeight for ap.
	 */
	public void cip() {
		try {
			m.p(true);
			if ( sourcePix == null) {
				MediaTracker tracker = new MediaTracker(a);
				Image theImage = ((Applet)a).getImage(((Applet)a).getCodeBase(),imageName);
				tracker.addImage(theImage,0);
				tracker.waitForID(0);

				iw = theImage.getWidth(a);
				ih = theImage.getHeight(a);
				sourcePix = new int[iw*ih];
				new PixelGrabber(theImage,0,0,iw,ih,sourcePix,0,iw).grabPixels();
				screenWidth = gw(); screenHeight = gh();
			}
		} catch (Exception e) {
			sourcePix = null;
		} finally {
			m.p(false);
		}
	}

	public void i() {
		if (drawAtStartup) sl(1,6000);
	}

	public void ap() {
		if (sourcePix == null) cip();
		if (sourcePix == null) return;

		int i,x,y,q=0;
		int sx,dx=0;
		int pixels[] = gp();

		if (fitSize||(r%360!=0)) {
// rotate/scale by walking the edges of the transformed rectangle and filling it scanline by scanline
			int dlineX[] = new int[4],dlineY[] = new int[4],dq;
			int topMost = 0,minY = 0xffffff,maxY = -0xffffff;
			// Width and height are in fixed point with 10 fraction bits; the >>11 below halves
			// them, so each corner is the centre of tr plus the rotated half extents.
			int sw = tr.width<<10,sh = tr.height<<10;

			double cos = Math.cos(r*(Math.PI/180.0));
			double sin = Math.sin(r*(Math.PI/180.0));
			int dw = (int)(sw*cos),dh = (int)(sw*sin);
			int hw = (int)(sh*cos),hh = (int)(sh*sin);

			// With r at 0 and tr at (10,20) sized 100 by 50, the corners come out as (10,20),
			// (110,20), (110,70), (10,70), in the same order as the source corners in bsx and bsy.
			for (i=0;i<4;i++) {
				if (i==0||i==3) {dlineX[i] = -dw; dlineY[i] = dh;}
				else {dlineX[i] = dw; dlineY[i] = -dh;}
				if (i<2) {dlineX[i]-=hh; dlineY[i]-=hw;}
				else {dlineX[i]+=hh; dlineY[i]+=hw;}
				dlineX[i] = tr.x+((sw+dlineX[i])>>11);
				dlineY[i] = tr.y+((sh+dlineY[i])>>11);
				if (dlineY[i]<minY) {minY = dlineY[i]; topMost = i;}
				if (dlineY[i]>maxY) {maxY = dlineY[i];}
			}

			// With fitSize the source corners span the whole image, so it is scaled to tr;
			// otherwise they span tr's own size, and pixels beyond the image fail the bounds test
			// below.
			int srcMaxX = (fitSize?iw:tr.width)-1;
			int srcMaxY = (fitSize?ih:tr.height)-1;
			int bsx[] = new int[] {0,srcMaxX,srcMaxX,0};
			int bsy[] = new int[] {0,0,srcMaxY,srcMaxY};

			int leftMost = topMost,rightMost = topMost;

			int rlineX=0,rsX=0,rsY=0;
			int rdlineX=0,rdsX=0,rdsY=0;
			int llineX=0,lsX=0,lsY=0;
			int ldlineX=0,ldsX=0,ldsY=0;
			int startX,endX,u,u0 = Math.max(tr.height,ih);

			// Row start offsets into sourcePix, so the inner loop avoids a multiply per pixel.
			int srcOffset[] = new int[u0];
			for (u=0;u<u0;u++)
				if (u>=iw*ih) srcOffset[u] = (ih-1)*iw;
				else	srcOffset[u] = u*iw;

			u = minY*screenWidth;
			if (maxY>screenHeight) maxY = screenHeight;
			for (y=minY;y<maxY;y++,u+=screenWidth) {
				// The edge stepping through decreasing corner indices gives the span start, and
				// the one stepping through increasing indices gives the span end. On reaching a
				// corner, each skips corners on the same row and recomputes 16.16 per-row steps
				// for screen x and source x and y.
				if (dlineY[rightMost]==y) {
					do {
						i = rightMost;
						if (--rightMost==-1) rightMost = 3;
					} while (dlineY[rightMost]==y);
					rlineX = dlineX[i]<<16; rsX = bsx[i]<<16; rsY = bsy[i]<<16;
					rdlineX = ((dlineX[rightMost]-dlineX[i])<<16)/(dlineY[rightMost]-dlineY[i]);
					rdsX = ((bsx[rightMost]-bsx[i])<<16)/(dlineY[rightMost]-dlineY[i]);
					rdsY = ((bsy[rightMost]-bsy[i])<<16)/(dlineY[rightMost]-dlineY[i]);
				}
				if (dlineY[leftMost]==y) {
					do {
						i = leftMost;
						if (++leftMost==4) leftMost = 0;
					} while (dlineY[leftMost]==y);
					llineX = dlineX[i]<<16; lsX = bsx[i]<<16; lsY = bsy[i]<<16;
					ldlineX = ((dlineX[leftMost]-dlineX[i])<<16)/(dlineY[leftMost]-dlineY[i]);
					ldsX = ((bsx[leftMost]-bsx[i])<<16)/(dlineY[leftMost]-dlineY[i]);
					ldsY = ((bsy[leftMost]-bsy[i])<<16)/(dlineY[leftMost]-dlineY[i]);
				}
				// Rows above the screen still advance the edge steppers below but draw nothing.
				if (y>=0) {
					startX = rlineX>>16;
					endX = llineX>>16;
					if (startX<endX) {
						sx = rsX; dx = (lsX-rsX)/(endX-startX);
						q = rsY; dq = (lsY-rsY)/(endX-startX);
						// Clipping the left side advances the source coordinates by the skipped
						// columns, so the visible pixels stay aligned with the source.
						if (startX<0) {sx-=dx*startX; q-=dq*startX; startX=0;}
						if (endX>screenWidth) endX = screenWidth;
						for (x=(startX<0?0:startX);x<endX;x++) {
							// Only negative source ints, those with the top alpha bit set, are
							// copied; any other pixel leaves the destination unchanged.
							if ((sx>>16)<iw&&(q>>16)<ih&&
								((i = sourcePix[(sx>>16)+srcOffset[q>>16]])<=-1))
									pixels[x+u] = i;
							sx+=dx;
							q+=dq;
						}
					}
				}
				rsX+=rdsX; lsX+=ldsX;
				rsY+=rdsY; lsY+=ldsY;
				rlineX+=rdlineX; llineX+=ldlineX;
			}
		} else {
			// Straight copy: sx is the source row offset and x the source column, both starting
			// where the clipped rectangle sits inside tr.
			Rectangle rect = tr.intersection(new Rectangle(0,0,screenWidth,screenHeight));
			sx = (rect.y-tr.y)*iw;
			for (y=rect.y;y<rect.y+rect.height;y++,sx+=iw) {
			x = (rect.x-tr.x);
			dx = y*screenWidth;
			if (sx<ih*iw) {
				for (q=rect.x;q<rect.x+rect.width;q++) {
					if (x<iw)
						if ((i = sourcePix[x+sx])<=-1) pixels[q+dx] = i;
				x++;}
			}
			}
		}
	}

	public void he(Event evt) {
		super.he(evt);
		// ap multiplies r by π/180 before cos and sin, so the value set on event 1 is read as
		// degrees.
		if (evt.id==6000) ap();
		else if (evt.id==1) r = ((bob10)evt.arg).value;
	}

	/**
	 * Reads imageName, fitSize and drawAtStartup in that order; a failed read leaves the remaining
	 * fields as they were.
	 */
	public void rd(DataInputStream in) {
		try {
			imageName = in.readUTF();
			fitSize = in.readBoolean();
			drawAtStartup = in.readBoolean();
		} catch (Exception e) {
		}
	}
}
