/*
 * Shows a road map of points from the local database with a pin per point, the user's position and
 * compass, and an options menu that opens three other screens. onCreate reads four point lists in
 * the app's current language and keys each by its GeoPoint. It flattens them into one array for
 * Markers, then adds one OverlayItem per point with a drawable chosen by category. The location
 * overlay is enabled in onCreate and onResume and disabled in onPause, so updates run only while
 * the activity is in front.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.HashMap;
import java.util.List;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.BeanBase;
import sincro.pngs.data.bean.Localita;
import sincro.pngs.data.bean.Servizio;
import sincro.pngs.map.MItemizedOverlay;
import sincro.pngs.map.Markers;

public class IlParcoActivity extends MapActivity {

    @SuppressWarnings("unused")
	private static final String TAG = "IlParcoActivity";
    private String lang;
    /**
     * Shared app singleton; its language selects which translated rows three of the database
     * queries return.
     */
    private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
    /**
     * Created in onCreate and reused by onResume and onPause, which rely on onCreate having set it
     * first.
     */
    private MyLocationOverlay myLocationOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ilparcomappa);
        lang = myApp.getLanguage();

        MapView mapView = (MapView) findViewById(R.id.mapviewhome);
        mapView.setSatellite(false);
        mapView.setBuiltInZoomControls(true);
        MapController mapController = mapView.getController();
        List<Overlay> overlays = mapView.getOverlays();
        overlays.add(new MItemizedOverlay(this));

        // All four queries run on one open connection, which is closed before any overlay is
        // built; lang must already be set because three of them filter by it.
        DBAdapter db = new DBAdapter(this).open(0);
        Localita[] localita = db.getAllLocalitaMappa();
        Servizio[] strutture = db.getStruttureMappaByLingua(lang);
        Servizio [] rifugi = db.getRifugiByLingua(lang);
        Servizio[] bivacchi = db.getBivacchiByLingua(lang);
        db.close();

        // Keying by GeoPoint drops duplicates: if two rows of the same category share coordinates,
        // the later one in the array replaces the earlier, so only one pin is drawn there. Each
        // category has its own map, so a localita and a rifugio at the same spot both stay.
        HashMap<GeoPoint, Localita> listLocalita = new HashMap<GeoPoint, Localita>();
        int i;
        for(i=0; i<localita.length; i++){
            listLocalita.put(
                    localita[i].getGeoposition().getGeoPoint(),
                    localita[i]);
        }

        HashMap<GeoPoint, Servizio> listStrutture = new HashMap<GeoPoint,Servizio>();
        for(i=0; i<strutture.length; i++){
            listStrutture.put(
                    strutture[i].getGeoposition().getGeoPoint(),
                    strutture[i]);
        }
        HashMap<GeoPoint,Servizio> listRifugi = new HashMap<GeoPoint,Servizio>();
        for(i=0;i<rifugi.length;i++){
            listRifugi.put(
                    rifugi[i].getGeoposition().getGeoPoint(),
                    rifugi[i]);
        }
        HashMap<GeoPoint,Servizio> listBivacchi = new HashMap<GeoPoint,Servizio>();
        for(i=0;i<bivacchi.length;i++){
            listBivacchi.put(
                    bivacchi[i].getGeoposition().getGeoPoint(),
                    bivacchi[i]);
        }

        // Sized from the map sizes, not the array lengths, so it holds exactly the deduplicated
        // points and the four loops below fill every slot.
        BeanBase[] points = new BeanBase[listLocalita.size()+listStrutture.size()+listRifugi.size()+listBivacchi.size()];

        // One running index continues across the four loops, so points holds localita first, then
        // strutture, rifugi and bivacchi; e.g. with 3, 2, 1 and 1 entries, the strutture land at
        // indexes 3 and 4 and the last bivacco at 6.
        i=0;
        for(GeoPoint point: listLocalita.keySet()){
            Localita l = listLocalita.get(point);
            points[i]=l;
            i++;
        }
        for(GeoPoint point: listStrutture.keySet()){
            Servizio s = listStrutture.get(point);
            points[i]=s;
            i++;
        }
        for(GeoPoint point: listRifugi.keySet()){
            Servizio r = listRifugi.get(point);
            points[i]=r;
            i++;
        }
        for(GeoPoint point: listBivacchi.keySet()){
            Servizio b = listBivacchi.get(point);
            points[i]=b;
            i++;
        }

        // pinrosso is the default drawable passed along with the map and the full point array;
        // each item added below supplies its own drawable.
        Markers usersMarker = new Markers(getResources().getDrawable(R.drawable.pinrosso), mapView, points);

        // These loops walk the same unmodified maps in the same category order as the array fill,
        // so the n-th item added matches points[n]. The drawables are pinverde for localita,
        // pinrosso for strutture, pinblu for rifugi and pingiallo for bivacchi.
        for(GeoPoint point: listLocalita.keySet()){
            Localita l = listLocalita.get(point);
            OverlayItem overlayitem = new OverlayItem(point, null, l.getTitle());
            usersMarker.addOverlay(overlayitem,getResources().getDrawable(R.drawable.pinverde));
        }
        for(GeoPoint point: listStrutture.keySet()){
            Servizio s = listStrutture.get(point);
            OverlayItem overlayitem = new OverlayItem(point, null, s.getTitle());
            usersMarker.addOverlay(overlayitem,getResources().getDrawable(R.drawable.pinrosso));
        }
        for(GeoPoint point: listRifugi.keySet()){
            Servizio r = listRifugi.get(point);
            OverlayItem overlayitem = new OverlayItem(point, null, r.getTitle());
            usersMarker.addOverlay(overlayitem,getResources().getDrawable(R.drawable.pinblu));
        }
        for(GeoPoint point: listBivacchi.keySet()){
            Servizio b = listBivacchi.get(point);
            OverlayItem overlayitem = new OverlayItem(point, null, b.getTitle());
            usersMarker.addOverlay(overlayitem,getResources().getDrawable(R.drawable.pingiallo));
        }

        // Overlays draw in list order, so the markers sit above MItemizedOverlay and the location
        // overlay added next sits above both.
        overlays.add(usersMarker);

        //Current location
        myLocationOverlay = new MyLocationOverlay(this, mapView);
        myLocationOverlay.enableCompass();
        myLocationOverlay.enableMyLocation();
        mapView.getOverlays().add(myLocationOverlay);

        // GeoPoint takes microdegrees, so this is 42.694918, 13.587633 degrees; the zoom is set
        // before the animation starts.
        GeoPoint center =new GeoPoint(42694918,13587633);
        mapController.setZoom(10);
        mapController.animateTo(center);

    }

    /**
     * Returning true makes the inflated menu appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ilparco_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem){
        // handled is assigned on every path; a Throwable raised while starting a screen falls back
        // to the superclass answer instead of propagating.
        boolean handled;
        try{
            switch(menuitem.getItemId()){
                case R.id.vaiallabiografia:
                    biografia();
                    handled=true;
                    break;
                case R.id.vaiallaflora:
                    flora();
                    handled=true;
                    break;
                case R.id.vaiallafauna:
                    animali();
                    handled=true;
                    break;
                default:
                    handled=super.onOptionsItemSelected(menuitem);
            }
        }
        catch(Throwable throwable){
            handled=super.onOptionsItemSelected(menuitem);	
        }
        return handled;
    }

    private void biografia(){
        Intent intentBio=new Intent(this,BiografiaActivity.class);
        startActivity(intentBio);
    }

    private void flora(){

        Intent intentFlora=new Intent(this,FloraActivity.class);
        startActivity(intentFlora);
    }

    private void animali(){

        Intent intentAnimali = new Intent(this,AnimaliActivity.class);
        startActivity(intentAnimali);
    }

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    protected void onResume(){
        // Re-enables what onPause turned off; on first start this repeats the enabling already
        // done in onCreate.
        super.onResume();
        myLocationOverlay.enableCompass();
        myLocationOverlay.enableMyLocation();
    }

    /** Position and compass are followed only while the map is in front. */
    @Override
    protected void onPause(){
        myLocationOverlay.disableCompass();
        myLocationOverlay.disableMyLocation();
        super.onPause();
    }

}
