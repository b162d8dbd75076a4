/*
 * Defines a flat list of public String constants that act as operation keys, and every value is
 * spelled exactly like its own identifier. They form a large group of read keys named select… and
 * a small group of insert and delete keys for event categories, events, event galleries and
 * parameters. The class has no methods and no instance state. Each constant is a static final
 * String literal, so Java copies its value into any class that reads it, and changing a value
 * means rebuilding every caller.
 */
package sincro.pngs.data;

public class ConstantSelect
{
	/**
	 * Read keys follow the pattern select, then the thing fetched, then By and the filter fields.
	 * For example, ByIdAndLingua names one item in one language, and ByDistrettoAndLingua names a
	 * list limited to a district and a language.
	 */
	public static final String selectIppovieByLingua="selectIppovieByLingua";
	public static final String selectAllFloraByLingua="selectAllFloraByLingua";
	public static final String selectFloraByIdAndLingua="selectFloraByIdAndLingua";
	public static final String selectAllAnimaliByLingua="selectAllAnimaliByLingua";
	public static final String selectAnimaleByIdAndLingua="selectAnimaleByIdAndLingua";
	public static final String selectIppovieByIdAndLingua="selectIppovieByIdAndLingua";
	public static final String selectServiziIppovieByIdAndLingua="selectServiziIppovieByIdAndLingua";
	public static final String selectGuidaIppoviaByIdAndLingua="selectGuidaIppoviaByIdAndLingua";
	public static final String selectUfficiTuristiciByLingua="selectUfficiTuristiciByLingua";
	public static final String selectUfficiTuristiciByDistrettoAndLingua="selectUfficiTuristiciByDistrettoAndLingua";
	public static final String selectAllServiziByDistrettoAndLingua="selectAllServiziByDistrettoAndLingua";
	public static final String selectAllServiziByDistrettoAndCategoriaAndLingua="selectAllServiziByDistrettoAndCategoriaAndLingua";
	public static final String selectServizioByIdAndLingua="selectServizioByIdAndLingua";
	public static final String selectCategorieProdottiByLingua="selectCategorieProdottiByLingua";
	public static final String selectProdottiByCategoriaAndLingua="selectProdottiByCategoriaAndLingua";
	public static final String selectDistrettoByIdAndLingua="selectDistrettoByIdAndLingua";
	public static final String selectProdottoByIdAndLingua="selectProdottoByIdAndLingua";
	public static final String selectAllDistrettiByLingua="selectAllDistrettiByLingua";
	/**
	 * Gallery keys filter only by the owning item's id and have no Lingua part, unlike the detail
	 * keys that fetch the item itself.
	 */
	public static final String selectGalleriaProdottoByIdProdotto="selectGalleriaProdottoByIdProdotto";
	public static final String selectProduttoriByProdottoAndLingua="selectProduttoriByProdottoAndLingua";
	/**
	 * Like selectCategorieEventi, selectEventi and selectAllEventi below, this key names no By
	 * filter.
	 */
	public static final String selectAllLocalitaMappa="selectAllLocalitaMappa";
	public static final String selectDifficoltaByLingua="selectDifficoltaByLingua";
	public static final String selectItinerariTuristiciByLocalitaAndLingua="selectItinerariTuristiciByLocalitaAndLingua";
	public static final String selectRicetteByDistrettoAndLingua="selectRicetteByDistrettoAndLingua";
	public static final String selectServiziCicloturismoByLingua="selectServiziCicloturismoByLingua";
	public static final String selectSoccorsiByLingua="selectSoccorsiByLingua";
	public static final String selectGuideByLingua="selectGuideByLingua";
	public static final String selectAllCategorieServiziByLingua="selectAllCategorieServiziByLingua";
	public static final String selectPagineBiografiaByLingua="selectPagineBiografiaByLingua";
	public static final String selectAllCategorieEventiByLingua="selectAllCategorieEventiByLingua";
	public static final String selectRicetteByTipoAndDistrettoAndLingua="selectRicetteByTipoAndDistrettoAndLingua";
	public static final String selectRicettaByIdAndLingua="selectRicettaByIdAndLingua";
	public static final String selectCategoriaEventoByIdAndLingua="selectCategoriaEventoByIdAndLingua";
	public static final String selectEventiByCategoriaAndLingua="selectEventiByCategoriaAndLingua";
	public static final String selectEventoByIdAndLingua="selectEventoByIdAndLingua";
	public static final String selectGalleryEvento="selectGalleryEvento";
	public static final String selectDifficoltaByIdAndLingua="selectDifficoltaByIdAndLingua";
	public static final String selectItinerarioByIdAndLingua="selectItinerarioByIdAndLingua";
	public static final String selectGalleriaItinerarioByIdItinerario="selectGalleriaItinerarioByIdItinerario";
	public static final String selectItinerariEscursionisticiByDistrettoAndLingua="selectItinerariEscursionisticiByDistrettoAndLingua";
	public static final String selectItinerariByDistrettoAndLingua="selectItinerariByDistrettoAndLingua";
	public static final String selectCicloturismoByLingua="selectCicloturismoByLingua";
	public static final String selectCategorieEventi="selectCategorieEventi";
	public static final String selectEventi="selectEventi";
	public static final String selectAllEventi="selectAllEventi";
	public static final String selectBivacchiByLingua="selectBivacchiByLingua";
	public static final String selectRifugiByLingua="selectRifugiByLingua";
	public static final String selectAllPITByDistrettoAndLingua="selectAllPITByDistrettoAndLingua";
	public static final String selectEmergenzeByDistrettoAndLingua="selectEmergenzeByDistrettoAndLingua";
	/**
	 * selectParametro has write counterparts in insertParametero and deleteParametero below, and
	 * all three keep their spellings exactly as written here.
	 */
	public static final String selectParametro="selectParametro";
	public static final String selectEmergenzeById="selectEmergenzeById";
	public static final String selectGalleriaEmergenzaByIdEmergenza="selectGalleriaEmergenzaByIdEmergenza";
	public static final String selectGalleriaFloraByIdFlora="selectGalleriaFloraByIdFlora";
	public static final String selectGalleriaAnimaleByIdAnimale="selectGalleriaAnimaleByIdAnimale";
	public static final String selectGalleriaRicettaByIdRicetta="selectGalleriaRicettaByIdRicetta";
	public static final String selectAllStruttureMappaByLingua="selectAllStruttureMappaByLingua";
	
	
	
	
	/**
	 * Write keys: insert keys for event category, event and event gallery come first, then a
	 * matching delete key for each in the same order, mirroring the event-related select keys
	 * above.
	 */
	public static final String insertCategoriaEvento="insertCategoriaEvento";
	public static final String insertEvento="insertEvento";
	public static final String insertGalleryEvento="insertGalleryEvento";
	public static final String deleteCategoriaEvento="deleteCategoriaEvento";
	public static final String deleteEvento="deleteEvento";
	public static final String deleteGalleryEvento="deleteGalleryEvento";
	public static final String insertParametero="insertParametero";
	public static final String deleteParametero="deleteParametero";
	
	
	
	
}
