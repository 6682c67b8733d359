/*
 * Moves a point along a chain of cubic Bézier segments. rd reads the control points, and i
 * flattens the curves into a polyline with per-segment and total lengths. Event 1 seeks a
 * percentage of that length and emits the position and its change since the previous seek through
 * ce, so i must run before a seek.
 */
import java.awt.Event;
import java.io.DataInputStream;

public class bob51 extends bob {
// system fields
	private int count;
	private double totalLength;
	private int xs[][],ys[][],prevX,prevY,curX,curY;
	private double px,py;
	private double pathX[],pathY[],segLen[];
	private int pathCount;

	private void seekPosition(double pos) {
		pos*=totalLength;
		double q = 0;
		int i = 0;
		// Walks the segments until the cumulative length reaches pos; a pos equal to totalLength
		// stops on the last segment.
		while (q+segLen[i]<pos) {
			q+=segLen[i];
			i++;
		}
		pos-=q;
		pos/=segLen[i];
		double x1 = pathX[i],y1 = pathY[i],x2 = pathX[i+1],y2 = pathY[i+1];
		prevX = curX; prevY = curY;
		curX = (int)(x1+(x2-x1)*pos);
		curY = (int)(y1+(y2-y1)*pos);
	}

	public void rd(DataInputStream in) {
		try {
			count = in.readInt();
			xs = new int[count][4];
			ys = new int[count][4];

			for (int i=0;i<count;i++) {
				// Segments after the first reuse the previous end point as their start, so only
				// the first segment reads point 0 from the stream.
				xs[i][0] = (i==0?in.readInt():xs[i-1][3]);
				ys[i][0] = (i==0?in.readInt():ys[i-1][3]);
				xs[i][1] = in.readInt();
				ys[i][1] = in.readInt();
				xs[i][2] = in.readInt();
				ys[i][2] = in.readInt();
				xs[i][3] = in.readInt();
				ys[i][3] = in.readInt();
			}
			curX = xs[0][0]; curY = ys[0][0];
		} catch (Exception e) {
		}
	}

	private double[] growArray(double q[]) {
		double newarr[] = new double[q.length*2];
		System.arraycopy(q,0,newarr,0,q.length);
		return newarr;
	}

	private void addPathPoint(double x,double y) {
		if (pathX.length<=pathCount) {
			pathX = growArray(pathX); pathY = growArray(pathY); segLen = growArray(segLen);
		}
		pathX[pathCount] = x;
		pathY[pathCount] = y;
		if (pathCount>0) {
			double dx = x-pathX[pathCount-1],dy = y-pathY[pathCount-1];
			totalLength+=(segLen[pathCount-1] = Math.sqrt(dx*dx+dy*dy));
		}
		pathCount++;
	}

	public void i() {
		pathX = new double[1000];
		pathY = new double[1000];
		segLen = new double[1000];
		pathCount = 0;

		for (int i=0;i<count;i++) {
			double px2,py2,dx,dy,length = 0;
			evaluateCurve(i,0);
			for (int j=1;j<5;j++) {
				px2 = px;
				py2 = py;
				evaluateCurve(i,j/4.0);
				dx = px2-px;
				dy = py2-py;
				length+=Math.sqrt(dx*dx+dy*dy);
			}
			// Samples roughly one point per 10 units of estimated length plus two, at t=j/c,
			// leaving t=1 to the next segment: an estimate of 95 gives 11 points.
			int c = (int)(length/10)+2;
			for (int j=0;j<c;j++) {
				evaluateCurve(i,(double)j/c);
				addPathPoint(px,py);
			}
		}
		// Closes the path with the last end point; this indexes count-1, so count must be at least
		// 1.
		addPathPoint(xs[count-1][3],ys[count-1][3]);
	}

	private void evaluateCurve(int i,double t) {
		double x1 = xs[i][0];
		double x2 = xs[i][1];
		double x3 = xs[i][2];
		double x4 = xs[i][3];
		double y1 = ys[i][0];
		double y2 = ys[i][1];
		double y3 = ys[i][2];
		double y4 = ys[i][3];

		double q = 1-t;
		// Bernstein form: at t=0.5 the weights are 1/8, 3/8, 3/8, 1/8. Results go to px and py,
		// which callers read right after.
		px = x1*q*q*q+x2*3*t*q*q+x3*3*t*t*q+x4*t*t*t;
		py = y1*q*q*q+y2*3*t*q*q+y3*3*t*t*q+y4*t*t*t;
	}

	public void he(Event evt) {
		switch (evt.id) {
			case 1:
				// The argument is a percentage: 50 seeks half the total length.
				if (count>0) seekPosition(((bob10)evt.arg).value/100.0);
				ce(new bob13(curX,curY),1);
				ce(new bob13(curX-prevX,curY-prevY),2);
				break;
		}
	}
}
