/*
 * Runs the backgrounds screen opened from main's gallery against AppServer. It checks that rows
 * are built from the server's packs and that thumbnails are fetched into Venus/back. It checks
 * that a pack downloads under a progress dialog, is recorded in TbPic and opens in actdownloadsub
 * with its pictures. Helpers such as openFromGallery, row, textsOf and waitFor come from Screens
 * and StickersTest. The failure tests check that a cancel, a pack that does not extract, or a
 * server error leaves no folder and no TbPic row behind.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ralvabex.start.com.Screens.*;
import static ralvabex.start.com.StickersTest.*;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** The backgrounds screen from main against the stand-in server, and a downloaded pack in actdownloadsub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundsTest {
	@Test
	public void listDownloadThenOpenThePackWithItsPictures() throws Exception {
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Venus/back");
		// An existing folder for ID 2 is enough for Sea to count as downloaded: its row reads
		// Downloaded, and TbPic gains a row with ID 2.
		new File(dir, "2").mkdirs(); // "Sea" is already on the device
		actbackground a = openFromGallery("backgrounds", actbackground.class);
		View list = a._lvitemsticker.getObject();
		// Rows arrive asynchronously, so the test polls until both are present.
		waitFor(() -> row(list, "Sea") != null && row(list, "Sky") != null);
		assertEquals(Arrays.asList("3 Picture", "Sky", "Download"), textsOf(row(list, "Sky")));
		assertEquals(Arrays.asList("2 Picture", "Sea", "Downloaded"), textsOf(row(list, "Sea")));
		assertEquals(1, main._sql.ExecQuery2("Select * from TbPic where ID=?", new String[] {"2"}).getCount());
		// Thumbnails are saved into the same folder under their own file names.
		waitFor(() -> new File(dir, "sky.png").isFile() && new File(dir, "sea.png").isFile());
		assertNotNull(((ImageView) ((ViewGroup) row(list, "Sky").getChildAt(0)).getChildAt(0)).getDrawable());

		row(list, "Sky").performClick();
		// A click on a pack that has not been downloaded starts the download under a
		// ProgressDialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		waitFor(() -> textsOf(row(list, "Sky")).contains("Downloaded"));
		// The dialog closes once the row flips to Downloaded.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, main._sql.ExecQuery2("Select * from TbPic where ID=?", new String[] {"1"}).getCount());

		// A second click on the now-downloaded row starts actdownloadsub instead of another
		// download.
		row(list, "Sky").performClick();
		idle();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Robolectric only records the started intent, so the activity is built here from it.
		actdownloadsub s = Robolectric.buildActivity(actdownloadsub.class, i).setup().get();
		idle();
		assertTrue(textsOf(s.getWindow().getDecorView()).contains("Backgrounds"));
		ViewGroup pics = (ViewGroup) s._svpics.getPanel().getObject();
		// Three pictures, matching the row's "3 Picture".
		assertEquals(3, pics.getChildCount());
		for (int k = 0; k < 3; k++)
			assertNotNull(((ImageView) pics.getChildAt(k)).getDrawable());
	}

	@Test
	public void cancelStopsTheDownload() throws Exception {
		actbackground a = openFromGallery("backgrounds", actbackground.class);
		View list = a._lvitemsticker.getObject();
		waitFor(() -> row(list, "Sky") != null);
		row(list, "Sky").performClick();
		ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
		pressCancel(d);
		idle();
		// The sleep gives background work time to finish before the final idle runs its results on
		// the main thread.
		Thread.sleep(500);
		idle();
		assertFalse(d.isShowing());
		assertTrue(textsOf(row(list, "Sky")).contains("Download"));
		assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Venus/back/1").exists());
	}

	@Test
	public void aPackThatDoesNotExtractIsNotDownloaded() throws Exception {
		actbackground a = openFromGallery("backgrounds", actbackground.class);
		View list = a._lvitemsticker.getObject();
		waitFor(() -> row(list, "Sky") != null);
		// The success handler is called directly with a file that does not extract.
		actbackground._downsticker_onsucess("", brokenDownload(list, "Sky"), "broken.zip", 5);
		idle();
		assertEquals("Error downloading file", ShadowToast.getTextOfLatestToast());
		assertTrue(textsOf(row(list, "Sky")).contains("Download"));
		assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Venus/back/1").exists());
		// A failed extraction leaves no folder and no TbPic row.
		assertEquals(0, main._sql.ExecQuery2("Select * from TbPic where ID=?", new String[] {"1"}).getCount());
	}

	@Test
	public void serverErrorShowsTheMessageAndClosesTheScreen() throws Exception {
		// The request made when the screen opens fails with status 500.
		AppServer.failNext(500);
		actbackground a = openFromGallery("backgrounds", actbackground.class);
		waitFor(() -> latestAlert() != null);
		assertEquals("Error in receiving information", message(latestAlert()));
		// The error alert is shown and the screen is finishing.
		assertTrue(a.isFinishing());
	}
}
