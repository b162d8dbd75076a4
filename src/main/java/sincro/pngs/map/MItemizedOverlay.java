/*
 * Draws a red line between two fixed geographic points onto a Google Maps MapView. Every draw call
 * rebuilds the two Location points and converts them to screen pixels with the map's current
 * projection. It then strokes a path through them, so the line stays on those coordinates as the
 * map pans or zooms.
 */
package sincro.pngs.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;

import java.util.ArrayList;

import sincro.pngs.data.bean.Location;

public class MItemizedOverlay extends Overlay{
	private ArrayList<Location> array;
	private Context context;
	private Bitmap bmp;
	
	public MItemizedOverlay(Context context) {
		this.context = context;     	
	}

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        super.draw(canvas, mapView, shadow);
        // Rebuilt from scratch on every draw, so the list never grows across frames.
        array = new ArrayList<Location>();
        
        Location l1 = new Location();
        Location l2 = new Location();
        l1.setLatitude(42.771054);
        l1.setLongitude(13.529908);
        l2.setLatitude(42.198512);
        l2.setLongitude(13.865083);
        
        array.add(l1);
        array.add(l2);
        
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2);
        Path path = new Path();

        Projection projection = mapView.getProjection();
        Point[] point = new Point[array.size()];
        for(int i=0;i<array.size();i++) {
        	Location ll = array.get(i);
        	// GeoPoint takes integer microdegrees: 42.771054 times 1e6 gives 42771054, with the
        	// cast truncating toward zero.
        	int latitudine = (int)(ll.getLatitude() * 1e6);
            int longitudine = (int)(ll.getLongitude() * 1e6);
            GeoPoint geoPoint = new GeoPoint(latitudine, longitudine);
            Point mapPoint = new Point();
            projection.toPixels(geoPoint, mapPoint);
            point[i] = mapPoint;
        }
        // Link consecutive points with line segments
        for(int i = 0; i < point.length; i++) {
            // Each step moves the pen to the next point and draws back to the current one. With
            // two points this is a move to the second point, a line to the first, then a line from
            // the first back to the second.
            if(i + 1 < point.length) {
                path.moveTo(point[i + 1].x, point[i + 1].y); 
            }
            path.lineTo(point[i].x, point[i].y);
        }
        canvas.drawPath(path, paint);
        
        // The same two coordinates as l1 and l2, given directly in microdegrees and projected
        // separately into pixel points.
        GeoPoint topLeft =new GeoPoint(42771054, 13529908);
        GeoPoint bottomRight = new GeoPoint(42198512, 13865083);

        Point top_left = new Point();
        mapView.getProjection().toPixels(topLeft, top_left);

        Point bottom_right = new Point();
        mapView.getProjection().toPixels(bottomRight, bottom_right);
	}
}
