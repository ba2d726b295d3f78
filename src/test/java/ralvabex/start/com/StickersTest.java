/*
 * Robolectric tests that open actsticker from main's gallery chooser while AppServer answers its
 * requests. They check the pack rows, a download with its progress dialog, a cancelled download,
 * an archive that fails to extract, a server error, an empty reply, and the list cell that mycod
 * builds. The helpers at the top are shared by the tests: openFromGallery starts the screen,
 * waitFor polls a condition while running the main looper, and row, latestAlert and message read
 * results back from the views. The work finishes asynchronously, so each test uses waitFor or idle
 * before it asserts. startMain, idle, label and textsOf come in through the static import of
 * Screens.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ralvabex.start.com.Screens.*;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.AppServer;
import wir.mellalix.recycler.Mellalix_LayoutView;

/** The stickers screen from main against the stand-in server, and mycod's list cell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
	/** Opens the gallery chooser on main, taps the caption with that text and builds the screen it starts. */
	static <T extends android.app.Activity> T openFromGallery(String caption, Class<T> screen) {
		AppServer.start();
		main m = startMain();
		View root = m.getWindow().getDecorView();
		label(root, "Stickers and backgrounds").performClick();
		// The click's effects are posted to the main looper, and idle runs them so the next label
		// lookup finds the chooser's captions.
		idle();
		label(root, caption).performClick();
		idle();
		// Robolectric records started activities instead of launching them, so the intent is taken
		// here and built by hand with main's extras.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		T a = Robolectric.buildActivity(screen, i).setup().get();
		idle();
		return a;
	}

	/**
	 * The condition is checked every 50 ms for up to 10 seconds, and idle runs each time so that
	 * results posted to the main looper can land. A condition that is already true returns at once
	 * without an idle. A miss fails with "timed out".
	 */
	static void waitFor(BooleanSupplier ok) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !ok.getAsBoolean(); Thread.sleep(50)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle();
		}
	}

	/** The list's row whose texts hold name. */
	static ViewGroup row(View list, String name) {
		// This scans only the list's direct children, and textsOf returns a list, so a match needs
		// one whole text equal to name. It returns the first such row, and null while the rows are
		// not built yet, which is what the waitFor calls rely on.
		for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++)
			if (textsOf(((ViewGroup) list).getChildAt(i)).contains(name))
				return (ViewGroup) ((ViewGroup) list).getChildAt(i);
		return null;
	}

	static AlertDialog latestAlert() {
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		// ProgressDialog extends AlertDialog, so it is excluded so that a download's progress
		// dialog is not read as a message. A dialog that is no longer showing gives null, so
		// waitFor keeps polling.
		return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing() ? (AlertDialog) d : null;
	}

	static String message(AlertDialog d) {
		return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void listShowsPacksAndATapDownloadsAndExtractsOne() throws Exception {
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Venus/stiker");
		// A folder named with the pack's ID (3 for Stars) is enough for the row to read
		// Downloaded, and the screen also records that ID in TbSticker, as the assert below shows.
		new File(dir, "3").mkdirs(); // "Stars" is already on the device
		actsticker a = openFromGallery("Stickers", actsticker.class);
		View list = a._lvitemsticker.getObject();
		waitFor(() -> row(list, "Stars") != null);
		assertEquals(Arrays.asList("Hearts", "2 Sticker", "Download"), textsOf(row(list, "Hearts")));
		assertEquals(Arrays.asList("Stars", "3 Sticker", "Downloaded"), textsOf(row(list, "Stars")));
		assertEquals(1, main._sql.ExecQuery2("Select * from TbSticker where ID=?", new String[] {"3"}).getCount());
		// This is reset so that the later check for 2 proves the Hearts download set it.
		main._isbaksticker = 0;
		waitFor(() -> new File(dir, "stars.png").isFile());
		byte[] png = Files.readAllBytes(new File(dir, "stars.png").toPath());
		// Bytes 1 to 3 of a PNG file's signature are the letters PNG, so this checks that the
		// saved preview is an image and not an error body.
		assertEquals("PNG", new String(png, 1, 3));
		assertNotNull(((ImageView) ((ViewGroup) row(list, "Stars").getChildAt(0)).getChildAt(0)).getDrawable());

		row(list, "Hearts").performClick();
		// The progress dialog must already be showing right after the tap, before the download
		// completes.
		ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		waitFor(() -> textsOf(row(list, "Hearts")).contains("Downloaded"));
		assertFalse(d.isShowing());
		// The archive is extracted into a folder named by the pack's ID, 2 for Hearts, and holds
		// the two files that its "2 Sticker" text counts.
		assertTrue(new File(dir, "2/1.png").isFile() && new File(dir, "2/2.png").isFile());
		assertEquals(2, main._isbaksticker);
		assertEquals(1, main._sql.ExecQuery2("Select * from TbSticker where ID=?", new String[] {"2"}).getCount());
	}

	/** Presses the dialog's Cancel at once: the button's own click is queued on the main looper, behind a download that may already have finished. */
	static void pressCancel(ProgressDialog d) {
		// mAlert is the dialog's AlertController, and the Message it keeps for the negative button
		// carries the listener in obj. Calling onClick runs the cancel handler synchronously on
		// this thread.
		Message m = ReflectionHelpers.getField(ReflectionHelpers.getField(d, "mAlert"), "mButtonNegativeMessage");
		((DialogInterface.OnClickListener) m.obj).onClick(d, DialogInterface.BUTTON_NEGATIVE);
	}

	@Test
	public void cancelStopsTheDownload() throws Exception {
		actsticker a = openFromGallery("Stickers", actsticker.class);
		View list = a._lvitemsticker.getObject();
		waitFor(() -> row(list, "Flowers") != null);
		row(list, "Flowers").performClick();
		ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
		pressCancel(d);
		idle();
		assertFalse(d.isShowing());
		// The wait lets any download that was already running finish and post its result. The row
		// and the folder must still be unchanged after that.
		Thread.sleep(500);
		idle();
		assertEquals(Arrays.asList("Flowers", "3 Sticker", "Download"), textsOf(row(list, "Flowers")));
		// Flowers is pack ID 1, so its folder must not have been created.
		assertFalse(new File(Common.File.getDirInternal(), "Venus/stiker/1").exists());
	}

	/** A tap on the row, cancelled, then an archive cut short (broken.zip) in the folder this returns, to hand over as the download library would. */
	static String brokenDownload(View list, String name) throws Exception {
		row(list, name).performClick();
		pressCancel((ProgressDialog) ShadowDialog.getLatestDialog());
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(zip)) {
			z.putNextEntry(new ZipEntry("1.png"));
			// The entry's content is 1000 zero bytes. Cutting the stream to 40 bytes below keeps
			// little more than the entry's header and drops the rest of the data and the central
			// directory, so extraction fails.
			z.write(new byte[1000]);
		}
		File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.zip");
		Files.write(broken.toPath(), Arrays.copyOf(zip.toByteArray(), 40));
		// The caller passes this folder and "broken.zip" as the directory and file name of the
		// success event.
		return broken.getParent();
	}

	@Test
	public void aPackThatDoesNotExtractIsNotDownloaded() throws Exception {
		actsticker a = openFromGallery("Stickers", actsticker.class);
		View list = a._lvitemsticker.getObject();
		waitFor(() -> row(list, "Flowers") != null);
		// The cancel inside brokenDownload leaves no real download running, so this direct call is
		// the only one that reaches the success handler.
		actsticker._downsticker_onsucess("", brokenDownload(list, "Flowers"), "broken.zip", 5);
		idle();
		assertEquals("Error downloading file", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Flowers", "3 Sticker", "Download"), textsOf(row(list, "Flowers")));
		assertFalse(new File(Common.File.getDirInternal(), "Venus/stiker/1").exists());
		// A failed extraction must leave no TbSticker row for ID 1.
		assertEquals(0, main._sql.ExecQuery2("Select * from TbSticker where ID=?", new String[] {"1"}).getCount());
	}

	@Test
	public void serverErrorShowsTheMessageAndClosesTheScreen() throws Exception {
		// The next request gets HTTP status 500, so the list request made when the screen opens
		// fails.
		AppServer.failNext(500);
		actsticker a = openFromGallery("Stickers", actsticker.class);
		waitFor(() -> latestAlert() != null);
		assertEquals("Error in receiving information", message(latestAlert()));
		assertTrue(a.isFinishing());
	}

	@Test
	public void emptyReplyShowsNoOption() throws Exception {
		// The reply is an empty JSON array, so there is no pack to list.
		AppServer.nextReply(200, "[]");
		actsticker a = openFromGallery("Stickers", actsticker.class);
		waitFor(() -> latestAlert() != null);
		assertEquals("There is no option for you", message(latestAlert()));
		assertTrue(a.isFinishing());
	}

	@Test
	public void createLvOnCreateBuildsTheCellSizedFromTheList() throws Exception {
		main m = startMain();
		anywheresoftware.b4a.BA ba = m.activityBA;
		Mellalix_LayoutView lv = new Mellalix_LayoutView();
		lv.Initializer(ba, "Lv").ListView().Build();
		// The list gets a 700 by 300 pixel frame and the holder a 700 by 400 frame, both in main's
		// activity, before the cell is built.
		m._activity.AddView(lv.getObject(), 0, 0, 700, 300);
		PanelWrapper holder = new PanelWrapper();
		holder.Initialize(ba, "");
		m._activity.AddView((View) holder.getObject(), 0, 0, 700, 400);
		mycod._createlv_oncreate(ba, holder, lv);
		// _createlv_oncreate puts the cell into the holder as its view at index 0.
		ViewGroup cell = (ViewGroup) holder.GetView(0).getObject();
		assertEquals(200 + Common.PerXToCurrent(0.1f, ba), cell.getLayoutParams().width);
		assertEquals(Common.PerXToCurrent(20, ba), cell.getLayoutParams().height);
		assertEquals(3, cell.getChildCount());
		assertTrue(cell.getChildAt(0) instanceof ImageView);
		assertTrue(cell.getChildAt(1) instanceof TextView);
		// The third child is a plain view whose background is a ColorDrawable of opaque gray
		// 0x363636.
		assertEquals(0xff363636, ((android.graphics.drawable.ColorDrawable) cell.getChildAt(2).getBackground()).getColor());
	}
}
