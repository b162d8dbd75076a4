/*
 * Host adjustments for Robolectric, the host this app runs in here (see README.md). Registered in
 * src/test/resources/robolectric.properties, so the tests and the start use the same host.
 */
package host;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.util.Xml;
import android.widget.TabHost;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Robolectric's own shadows of TabHost, TabSpec and TabActivity only record the tabs; these
 * replace them with shadows that let the real code create each tab's activity. Xml.parse goes to
 * the JDK's SAX parser, since Android's native expat is not in the host.
 */
public class HostShadows {

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	@Implements(Xml.class)
	public static class JdkXml {
		@Implementation
		protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler contentHandler)
				throws IOException, SAXException {
			try {
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.setNamespaceAware(true);
				XMLReader reader = factory.newSAXParser().getXMLReader();
				reader.setContentHandler(contentHandler);
				InputSource source = new InputSource(in);
				source.setEncoding(encoding.name().replace('_', '-'));
				reader.parse(source);
			} catch (javax.xml.parsers.ParserConfigurationException e) {
				throw new SAXException(e);
			}
		}
	}
}
