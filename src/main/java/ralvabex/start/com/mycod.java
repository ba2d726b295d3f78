/*
 * Shared helper module for the app's activities: static methods that build dialog, toolbar and
 * list-cell views at run time, keep small settings as files in the internal directory, draw styled
 * and rotated text onto a canvas, and work out the language and region. Most getters follow one
 * pattern: if the named file is missing they write a default into it, then return the file's
 * content, so the first call creates the setting and later calls see whatever the matching setter
 * last wrote. The layout builders place each child from the bottom or right edge of the view added
 * before it through _getbotoom and _getright. They then resize and recentre the container once its
 * last child is in place. Visible texts come from _getapplanguage: its en and ar cases overwrite a
 * default caption that every other language keeps.
 */
package ralvabex.start.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import ir.aghajari.retrofit.Retrofit;

/**
 * Holds only static members and is never used as an object, as getObject shows.
 */
public class mycod extends Object{

/**
 * Single static instance created at class load; none of the methods shown reads it.
 */
private static mycod mostCurrent = new mycod();
/**
 * Process-wide globals (this one, the map and the flag below) are set by _process_globals; until
 * that method runs they stay null or false, so any code reading them has to run after process
 * start-up.
 */
public static Retrofit _retrofit = null;
public static Map _acivties = null;
public static boolean _isshow = false;
/**
 * References to the runtime helpers and to the app's other modules; all start as null and none is
 * read by the methods shown.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public ralvabex.start.com.main _main = null;
public ralvabex.start.com.actonlineback _actonlineback = null;
public ralvabex.start.com.actshare _actshare = null;
public ralvabex.start.com.act1 _act1 = null;
public ralvabex.start.com.act5 _act5 = null;
public ralvabex.start.com.starter _starter = null;
public ralvabex.start.com.actonlinebacksub _actonlinebacksub = null;
public ralvabex.start.com.actappopen _actappopen = null;
public ralvabex.start.com.actbackground _actbackground = null;
public ralvabex.start.com.actby _actby = null;
public ralvabex.start.com.actdownload _actdownload = null;
public ralvabex.start.com.actdownloadsub _actdownloadsub = null;
public ralvabex.start.com.actshow1 _actshow1 = null;
public ralvabex.start.com.actsticker _actsticker = null;
public ralvabex.start.com.firebasemessaging _firebasemessaging = null;
public ralvabex.start.com.record_ _record = null;

/**
 * A code module has no object instance, so a request for one fails with a RuntimeException instead
 * of returning null.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Builds a LayoutValues from the activity's current height and width plus the device's scale
 * factor, then asks it for the approximate screen size. Width and height come from the activity
 * view, not from the display, so the result follows whatever size that view has at the moment of
 * the call.
 */
public static double  _activitysize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv.Height = _a.getHeight();
_lv.Width = _a.getWidth();
_lv.Scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale;
return _lv.getApproximateScreenSize();
}
/**
 * Hands the connectivity test to the ARIAlib helper and returns its answer unchanged; unlike
 * _getchecknet, this one really performs a check.
 */
public static boolean  _chacknet(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _ariaobje = null;
_ariaobje = new anywheresoftware.b4a.ariagplib.ARIAlib();
return _ariaobje.TestInterntConnection();
}
/**
 * Builds one list cell inside _pnladditems: a panel whose width comes from the layout view's
 * width, holding an icon, a caption under it and a thin divider down its right edge. No image or
 * text is set here, so the icon and caption stay empty until something else fills them. Clicks on
 * the cell are raised under the event prefix Pnl.
 */
public static String  _createlv_oncreate(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnladditems,wir.mellalix.recycler.Mellalix_LayoutView _layout) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(_ba,"Pnl");
// Cell width is the layout width divided by 3.5 plus 0.1%x, so about three and a half cells fit
// across: a 1050-pixel layout gives 300 pixels plus the small extra. Height is a fixed 20%x,
// whatever the layout's height.
_pnladditems.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba),(int) ((_layout.getWidth()/(double)3.5+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.1),_ba))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(_ba,"");
// Icon is a 7%x square centred horizontally: left = half the cell width minus half the icon width,
// top 3%x. getWidth reads the width just given to the cell by AddView.
_pnl.AddView((android.view.View)(_img.getObject()),(int) (_pnl.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),_ba)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),_ba));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(_ba,"");
// Caption starts at the icon's bottom edge, spans the full cell width and takes all remaining
// height (cell height minus the icon bottom), so a larger icon leaves less room for text.
_pnl.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img.getObject()))),_pnl.getWidth(),(int) (_pnl.getHeight()-_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img.getObject())))));
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(_ba,"");
// Divider is 0.2%x wide and flush with the cell's right edge, inset 3%x at top and bottom (height
// minus 6%x), in dark grey; placed cells side by side, it separates neighbours.
_pnl.AddView((android.view.View)(_line.getObject()),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.2),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.2),_ba),(int) (_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),_ba)));
_line.setColor((int) (0xff363636));
return "";
}
/**
 * Builds the exit dialog inside _pnlbackmsgbox: a white card with a title, a large AdMob rectangle
 * and a row of three buttons whose clicks are raised as ExitNo, ExitRate and ExitYes. _onvan
 * becomes the title text, and _admobbanerbackbig is initialized here with the bannerBig unit id,
 * so the caller passes its own ad view object and keeps the reference. The backdrop is hidden at
 * the end, so the dialog is built ahead of time and only shows once the caller makes
 * _pnlbackmsgbox visible.
 */
public static String  _createmsgboxback(anywheresoftware.b4a.BA _ba,String _onvan,anywheresoftware.b4a.objects.PanelWrapper _pnlbackmsgbox,int _index,anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanerbackbig) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _acb = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.AnimationWrapper _scale = null;
anywheresoftware.b4a.objects.LabelWrapper _lbonvan = null;
anywheresoftware.b4a.objects.LabelWrapper _btnno = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdcancel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdrate = null;
anywheresoftware.b4a.objects.LabelWrapper _btnrate = null;
anywheresoftware.b4a.objects.LabelWrapper _btnyes = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdyes = null;
int _withpanel = 0;
_acb = new de.amberhome.objects.appcompat.AppCompatBase();
_pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmsg.Initialize(_ba,"PBox1");
// Card is 300 dip wide and centred horizontally (50%x minus 150 dip). The height given here is
// only provisional: it is replaced once the buttons are placed.
_pnlbackmsgbox.AddView((android.view.View)(_pnlmsg.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),_ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10+3),_ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with corners rounded by 1%x; an elevation of 3 dip lifts the card above the backdrop.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
_pnlmsg.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlmsg.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_scale = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scale-in animation from 90% to 110% around the card's centre over 200 ms, started once while the
// dialog is built.
_scale.InitializeScaleCenter(_ba,"",(float) (.9),(float) (.9),(float) (1.1),(float) (1.1),(android.view.View)(_pnlmsg.getObject()));
_scale.setDuration((long) (200));
_scale.Start((android.view.View)(_pnlmsg.getObject()));
_lbonvan = new anywheresoftware.b4a.objects.LabelWrapper();
_lbonvan.Initialize(_ba,"LbOnvan");
_pnlmsg.AddView((android.view.View)(_lbonvan.getObject()),(int) (0),(int) (0),_pnlmsg.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10+3),_ba));
_setlabel(_ba,_lbonvan,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbonvan.setText(BA.ObjectToCharSequence(_onvan));
// Ad unit id comes from the persisted code map under the key bannerBig, so changing that entry
// through _setadmobcodes changes the unit shown here.
_admobbanerbackbig.Initialize2(_ba,"BannerAdBig",BA.ObjectToString(_getadmobcodes(_ba).Get((Object)("bannerBig"))),anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_IAB_MRECT);
// Ad view spans the card width and is 250 dip high, directly below the title; SIZE_IAB_MRECT is
// the 300x250 medium rectangle, which matches the card's 300-dip width.
_pnlmsg.AddView((android.view.View)(_admobbanerbackbig.getObject()),(int) (0),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbonvan.getObject()))),_pnlmsg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
// Elevation of 50 dip keeps the ad drawn above the card's other children.
_acb.SetElevation((android.view.View)(_admobbanerbackbig.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Three buttons share the width left after the margins
_withpanel = (int) ((_pnlmsg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba))/(double)3);
_btnno = new anywheresoftware.b4a.objects.LabelWrapper();
_btnno.Initialize(_ba,"ExitNo");
// Buttons sit 1%x below the ad, each 10%x high, with a 5%x left margin and 5%x gaps. Example with
// a 900-pixel card and 10 pixels per 1%x: each slot is (900-200)/3 = 233, No starts at 50, the
// next at 333, Yes at 616 and ends at 849, leaving 51 pixels on the right.
_pnlmsg.AddView((android.view.View)(_btnno.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_admobbanerbackbig.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0+1),_ba),_withpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_setlabel(_ba,_btnno,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
// Default caption, kept for every language other than en and ar; the two checks below overwrite
// it. Each check calls _getapplanguage again, which rereads the Lang file when it exists.
_btnno.setText(BA.ObjectToCharSequence("\u0646\u0647"));
if (_getapplanguage(_ba).equals("en")) { 
_btnno.setText(BA.ObjectToCharSequence("No"));
 }
if (_getapplanguage(_ba).equals("ar")) { 
_btnno.setText(BA.ObjectToCharSequence("\u0644\u0627"));
 }
_cdcancel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdcancel.Initialize(_acb.GetThemeAttribute(_ba,"colorPrimary"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
_btnrate = new anywheresoftware.b4a.objects.LabelWrapper();
_btnrate.Initialize(_ba,"ExitRate");
// Middle button starts 5%x right of the No button's right edge, at the same top and size.
_pnlmsg.AddView((android.view.View)(_btnrate.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnno.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_admobbanerbackbig.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0+1),_ba),_withpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_setlabel(_ba,_btnrate,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_btnrate.setText(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u062f\u0627\u062f\u0646"));
if (_getapplanguage(_ba).equals("en")) { 
_btnrate.setText(BA.ObjectToCharSequence("Comment"));
 }
if (_getapplanguage(_ba).equals("ar")) { 
_btnrate.setText(BA.ObjectToCharSequence("\u062a\u0639\u0644\u064a\u0642"));
 }
_cdrate = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdrate.Initialize(_acb.GetThemeAttribute(_ba,"colorAccent"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
// Middle button is hidden but keeps its slot, so Yes stays in the third position instead of moving
// next to No.
_btnrate.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btnyes = new anywheresoftware.b4a.objects.LabelWrapper();
_btnyes.Initialize(_ba,"ExitYes");
// Yes button follows the hidden middle one with the same 5%x gap, which puts it at the right-hand
// slot.
_pnlmsg.AddView((android.view.View)(_btnyes.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnrate.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_admobbanerbackbig.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0+1),_ba),_withpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_setlabel(_ba,_btnyes,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_btnyes.setText(BA.ObjectToCharSequence("\u0628\u0644\u0647"));
if (_getapplanguage(_ba).equals("en")) { 
_btnyes.setText(BA.ObjectToCharSequence("Yes"));
 }
if (_getapplanguage(_ba).equals("ar")) { 
_btnyes.setText(BA.ObjectToCharSequence("\u0646\u0639\u0645"));
 }
_cdyes = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdyes.Initialize(_acb.GetThemeAttribute(_ba,"colorPrimary"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
// Final card height is the Yes button's bottom plus 2%x padding; it has to be set before the
// vertical centring below, which reads the new height.
_pnlmsg.setHeight(_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnyes.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba));
// An ad request is sent only when main._istabligh is set; otherwise the ad view stays empty but
// still takes its 250 dip.
if (ralvabex.start.com.main._istabligh) { 
_admobbanerbackbig.LoadAd();}
_pnlbackmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Centres the card vertically: top = 50%y minus half its final height, so a 2000-pixel screen and
// an 800-pixel card give a top of 600.
_pnlmsg.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),_ba)-_pnlmsg.getHeight()/(double)2));
return "";
}
/**
 * Builds a chooser card inside _pnlbackgallery with a title, a divider, two picture tiles each
 * followed by a caption, and a back button. Unlike the exit dialog, it clears the backdrop first
 * and shows it at once, so a repeated call replaces the previous card instead of stacking another.
 * Tiles and captions share the event prefix GallPic and carry tag 0 for the first pair and 1 for
 * the second, so one handler can tell which option was touched by reading the tag.
 */
public static String  _createmsgboxgallery(anywheresoftware.b4a.BA _ba,String _title,anywheresoftware.b4a.objects.PanelWrapper _pnlbackgallery) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _acb = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlgallery = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.AnimationWrapper _scale = null;
anywheresoftware.b4a.objects.LabelWrapper _lbonvan = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _gallpic1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbbackgrounds = null;
anywheresoftware.b4a.objects.LabelWrapper _gallpic2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbstickers = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcancel = null;
// Removing every child first keeps exactly one card on the backdrop, however many times this is
// called.
_pnlbackgallery.RemoveAllViews();
_pnlbackgallery.setVisible(anywheresoftware.b4a.keywords.Common.True);
_acb = new de.amberhome.objects.appcompat.AppCompatBase();
_pnlgallery = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlgallery.Initialize(_ba,"PBox1");
// Card is inset 12%x from each side (width 100%x minus 24%x) and starts 10%x high; the height is
// recomputed once the back button is placed.
_pnlbackgallery.AddView((android.view.View)(_pnlgallery.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2*12),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
_pnlgallery.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlgallery.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_scale = new anywheresoftware.b4a.objects.AnimationWrapper();
_scale.InitializeScaleCenter(_ba,"",(float) (.9),(float) (.9),(float) (1.1),(float) (1.1),(android.view.View)(_pnlgallery.getObject()));
_scale.setDuration((long) (200));
_scale.Start((android.view.View)(_pnlgallery.getObject()));
_lbonvan = new anywheresoftware.b4a.objects.LabelWrapper();
_lbonvan.Initialize(_ba,"LbOnvan");
// Title label is 5%x narrower than the card, 13%x high, in the bold font at 1.3 times the base
// size and an amber colour.
_pnlgallery.AddView((android.view.View)(_lbonvan.getObject()),(int) (0),(int) (0),(int) (_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10+3),_ba));
_setlabel(_ba,_lbonvan,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.3),(int) (0xffbb7e29));
_lbonvan.setText(BA.ObjectToCharSequence(_title));
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(_ba,"LbLine");
// Divider is 0.3%x high, inset 5%x on each side, directly under the title, in light grey.
_pnlgallery.AddView((android.view.View)(_line1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbonvan.getObject()))),(int) (_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),_ba));
_line1.setColor((int) (0xffe7e7e7));
_gallpic1 = new anywheresoftware.b4a.objects.LabelWrapper();
_gallpic1.Initialize(_ba,"GallPic");
// Tile is inset 20%x from each side and is 1.1212 times as high as it is wide. With a 760-pixel
// card and 10 pixels per 1%x: width 760-400 = 360 and height about 403.
_pnlgallery.AddView((android.view.View)(_gallpic1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line1.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba),(int) (_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2*20),_ba)),(int) ((_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2*20),_ba))*1.1212));
// Bitmap is sampled from the assets at the tile's size to limit memory; the tile has to be added
// first so its width and height are already known here.
_gallpic1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gall1.png",_gallpic1.getWidth(),_gallpic1.getHeight()).getObject()));
_gallpic1.setTag((Object)(0));
_lbbackgrounds = new anywheresoftware.b4a.objects.LabelWrapper();
_lbbackgrounds.Initialize(_ba,"GallPic");
// First caption starts 3%x above the tile's bottom edge, so it overlaps the lower part of the
// picture; it is inset 5%x and 9%x high.
_pnlgallery.AddView((android.view.View)(_lbbackgrounds.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_gallpic1.getObject())))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),_ba),(int) (_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),_ba));
_setlabel(_ba,_lbbackgrounds,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.2),(int) (0xff1f1f1f));
// Caption carries the same tag as its tile, so touching either gives the same choice in the
// GallPic handler.
_lbbackgrounds.setTag((Object)(0));
// Unlike the exit dialog, this is an if/else chain, so the language is read once per branch taken
// instead of in separate checks.
if (_getapplanguage(_ba).equals("en")) { 
_lbbackgrounds.setText(BA.ObjectToCharSequence("backgrounds"));
 }else if(_getapplanguage(_ba).equals("ar")) { 
_lbbackgrounds.setText(BA.ObjectToCharSequence("\u062e\u0644\u0641\u064a\u0629"));
 }else {
_lbbackgrounds.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639\u0647 \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u0647\u0627"));
 }
_gallpic2 = new anywheresoftware.b4a.objects.LabelWrapper();
_gallpic2.Initialize(_ba,"GallPic");
// Second tile sits 2%x below the first caption and uses the same inset and height formula as the
// first.
_pnlgallery.AddView((android.view.View)(_gallpic2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbbackgrounds.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba),(int) (_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2*20),_ba)),(int) ((_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2*20),_ba))*1.1212));
// Second bitmap is sampled at the first tile's size, which equals its own because both tiles use
// the same formula.
_gallpic2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gall2.png",_gallpic1.getWidth(),_gallpic1.getHeight()).getObject()));
_gallpic2.setTag((Object)(1));
_lbstickers = new anywheresoftware.b4a.objects.LabelWrapper();
_lbstickers.Initialize(_ba,"GallPic");
// Second caption sits directly under its tile (offset 0%x), unlike the first one, which overlaps
// its picture.
_pnlgallery.AddView((android.view.View)(_lbstickers.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_gallpic2.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba),(int) (_pnlgallery.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),_ba));
_setlabel(_ba,_lbstickers,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.2),(int) (0xff1f1f1f));
_lbstickers.setTag((Object)(1));
if (_getapplanguage(_ba).equals("en")) { 
_lbstickers.setText(BA.ObjectToCharSequence("Stickers"));
 }else if(_getapplanguage(_ba).equals("ar")) { 
_lbstickers.setText(BA.ObjectToCharSequence("\u0645\u0644\u0635\u0642\u0627\u062a"));
 }else {
_lbstickers.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639\u0647 \u0627\u0633\u062a\u06cc\u06a9\u0631\u0647\u0627"));
 }
_lbcancel = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcancel.Initialize(_ba,"LbCancel");
// Back button is 20%x wide and 9%x high, 5%x below the second caption with a 5%x left margin; its
// clicks are raised as LbCancel.
_pnlgallery.AddView((android.view.View)(_lbcancel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbstickers.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8+1),_ba));
_setlabel(_ba,_lbcancel,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),(int) (0xffbb7e29));
if (_getapplanguage(_ba).equals("en")) { 
_lbcancel.setText(BA.ObjectToCharSequence("Back"));
 }else if(_getapplanguage(_ba).equals("ar")) { 
_lbcancel.setText(BA.ObjectToCharSequence("\u0639\u0648\u062f\u0629"));
 }else {
_lbcancel.setText(BA.ObjectToCharSequence("\u0628\u0631\u06af\u0634\u062a"));
 }
// Card height becomes the back button's bottom plus 5%x padding.
_pnlgallery.setHeight(_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcancel.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba));
// Centres the card on 55%y, slightly below the middle of the screen; this must follow the height
// update above.
_pnlgallery.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),_ba)-_pnlgallery.getHeight()/(double)2));
return "";
}
/**
 * Fills the toolbar panel _toolbar1, which must already have its final size, with an options icon
 * (event LbOptions) on the left, a save icon on the right, a right-aligned title to its left, an
 * optional language switch, a hidden gift icon and a pulsing button whose clicks raise
 * ShowDialogRewarder. It returns that button so the caller can show or hide it later. Every
 * position is computed from the toolbar's height and width read during this call.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _createtoolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _toolbar1,int _colortitle,String _title,float _sizetitle1,int _colortoolbar) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lboptions = null;
anywheresoftware.b4a.objects.LabelWrapper _lbsave = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblang = null;
anywheresoftware.b4a.objects.LabelWrapper _lblangfa = null;
anywheresoftware.b4a.objects.LabelWrapper _lblangen = null;
anywheresoftware.b4a.objects.LabelWrapper _lblangar = null;
anywheresoftware.b4a.objects.LabelWrapper _lbgift = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani1 = null;
anywheresoftware.b4a.objects.LabelWrapper _showadddlg = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdg = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
// Background colour of the toolbar panel itself comes from _colortoolbar.
_toolbar1.setColor(_colortoolbar);
_lboptions = new anywheresoftware.b4a.objects.LabelWrapper();
_lboptions.Initialize(_ba,"LbOptions");
// Icons are 5%x wide and 1.0277 times that high, centred vertically: top = (toolbar height minus
// icon height)/2. A 150-pixel toolbar with 10 pixels per 1%x gives a 50x51 icon at top 49.
_toolbar1.AddView((android.view.View)(_lboptions.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),_ba),(int) ((_toolbar1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0277)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0277));
_lboptions.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"options.png",_lboptions.getWidth(),_lboptions.getHeight()).getObject()));
_lbsave = new anywheresoftware.b4a.objects.LabelWrapper();
_lbsave.Initialize(_ba,"SavePic");
// Save icon is right-aligned with a 6%x margin: left = 100%x minus 5%x minus 6%x. Its height
// factor of 1.0327 is slightly larger than the options icon's.
_toolbar1.AddView((android.view.View)(_lbsave.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),_ba),(int) ((_toolbar1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0327)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0327));
_lbsave.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png",_lbsave.getWidth(),_lbsave.getHeight()).getObject()));
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitle.Initialize(_ba,"SavePic");
// Title label is 50%x wide and the full toolbar height, ending 3%x left of the save icon. It uses
// the event name SavePic, so touching the title raises the same event as the save icon.
_toolbar1.AddView((android.view.View)(_lbtitle.getObject()),_lbsave.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),_ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),_ba),_toolbar1.getHeight());
_setlabel(_ba,_lbtitle,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),_tfontbold(_ba),_getsize(_ba),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbtitle.setText(BA.ObjectToCharSequence(_title));
// Language switch: an icon followed by three stacked captions
if (ralvabex.start.com.main._addall.contains("#99#")) { 
// Language switch is created only when main._addall contains the marker #99#; otherwise none of
// these four labels exist.
_lblang = new anywheresoftware.b4a.objects.LabelWrapper();
_lblang.Initialize(_ba,"LbLang");
// Icon sits 5%x right of the options icon, with the options icon's size.
_toolbar1.AddView((android.view.View)(_lblang.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lboptions.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) ((_toolbar1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0327)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0277));
// Bitmap is sampled at the options icon's size, which has the same 5%x width as this icon.
_lblang.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"language.png",_lboptions.getWidth(),_lboptions.getHeight()).getObject()));
_lblang.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lblangfa = new anywheresoftware.b4a.objects.LabelWrapper();
_lblangfa.Initialize(_ba,"LbLang");
// Each caption is 20%x wide and a third of the toolbar height, 1%x right of the icon. The second
// starts at the first one's bottom and the third at the second one's, so together they fill the
// toolbar height.
_toolbar1.AddView((android.view.View)(_lblangfa.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblang.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba),(int) (_toolbar1.getHeight()/(double)3));
// Captions use the bold font at the base size divided by 1.2; the first is orange and the other
// two white.
_setlabel(_ba,_lblangfa,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_tfontbold(_ba),(float) (_getsize(_ba)/1.2),(int) (0xffffa860));
_lblangen = new anywheresoftware.b4a.objects.LabelWrapper();
_lblangen.Initialize(_ba,"LbLang");
_toolbar1.AddView((android.view.View)(_lblangen.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblang.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblangfa.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba),(int) (_toolbar1.getHeight()/(double)3));
_setlabel(_ba,_lblangen,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_tfontbold(_ba),(float) (_getsize(_ba)/1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_lblangar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblangar.Initialize(_ba,"LbLang");
_toolbar1.AddView((android.view.View)(_lblangar.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblang.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblangen.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba),(int) (_toolbar1.getHeight()/(double)3));
_setlabel(_ba,_lblangar,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_tfontbold(_ba),(float) (_getsize(_ba)/1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_lblangen.setText(BA.ObjectToCharSequence("Language"));
_lblangar.setText(BA.ObjectToCharSequence("\u0644\u063a\u0629"));
_lblangfa.setText(BA.ObjectToCharSequence("\u0632\u0628\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647"));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// Pulse on the first caption: scale 0.9 to 1.1 around its centre, 1000 ms per pass, reversing each
// time, repeated 5000 times, which is about 83 minutes in all. Its events are raised under the
// prefix ani.
_ani.InitializeScaleCenter(_ba,"ani",(float) (.9),(float) (.9),(float) (1.1),(float) (1.1),(android.view.View)(_lblangfa.getObject()));
_ani.setDuration((long) (1000));
_ani.setRepeatCount((int) (5000));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(_lblangfa.getObject()));
 }
_lbgift = new anywheresoftware.b4a.objects.LabelWrapper();
_lbgift.Initialize(_ba,"LbGift");
// Gift icon takes exactly the options icon's rectangle and is hidden right away, so only the
// options icon shows in that spot.
_toolbar1.AddView((android.view.View)(_lbgift.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),_ba),(int) ((_toolbar1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0277)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)*1.0277));
_lbgift.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift.png",_lbgift.getWidth(),_lbgift.getHeight()).getObject()));
_lbgift.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showadddlg = new anywheresoftware.b4a.objects.LabelWrapper();
_showadddlg.Initialize(_ba,"ShowDialogRewarder");
// Button is 20%x wide and centred: left = half the toolbar width minus 10%x. Top is 3%x and height
// is the toolbar height minus 6%x.
_toolbar1.AddView((android.view.View)(_showadddlg.getObject()),(int) (_toolbar1.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba),(int) (_toolbar1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2*3),_ba)));
_setlabel(_ba,_showadddlg,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_tfontbold(_ba),(float) (_getsize(_ba)/1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_cdg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Purple fill with corners rounded by 1%x.
_cdg.Initialize((int) (0xff9f37b7),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
_showadddlg.setBackground((android.graphics.drawable.Drawable)(_cdg.getObject()));
if (_getapplanguage(_ba).equals("en")) { 
_showadddlg.setText(BA.ObjectToCharSequence("Delete ads"));
 }else if(_getapplanguage(_ba).equals("ar")) { 
_showadddlg.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a"));
 }else {
_showadddlg.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a"));
 }
_showadddlg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ani1 = new anywheresoftware.b4a.objects.AnimationWrapper();
// Pulse from 100% to 110% scale with the same timing as the language caption, started right away.
_ani1.InitializeScaleCenter(_ba,"ani",(float) (1),(float) (1),(float) (1.1),(float) (1.1),(android.view.View)(_showadddlg.getObject()));
_ani1.setDuration((long) (1000));
_ani1.setRepeatCount((int) (5000));
_ani1.setRepeatMode(_ani1.REPEAT_REVERSE);
_ani1.Start((android.view.View)(_showadddlg.getObject()));
// Animation is kept in the button's tag, so an event handler holding only the view can stop or
// restart it.
_showadddlg.setTag(_ani1.getObject());
// Visibility follows the stored rewarded-ad counter: the file text is parsed as a double, and zero
// or less hides the button. On first run the counter file is created with 15, so the button shows.
// Non-numeric file content makes parseDouble throw NumberFormatException out of this method.
if ((double)(Double.parseDouble(_get_rewardercount(_ba)))>0) { 
_showadddlg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_showadddlg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
return _showadddlg;
}
/**
 * Turns off the vertical scroll bar through reflection; Reflection turns the string "false" into
 * the primitive boolean named by the type string.
 */
public static String  _disablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sc) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sc.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Horizontal counterpart of _disablescroolbar, with the same reflection call on
 * setHorizontalScrollBarEnabled.
 */
public static String  _disablescroolbarh(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _h) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_h.getObject());
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
// Draws the text with an optional gradient shader and shadow, rotated by a camera matrix
public static String  _drawtextlineargradient1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,ralvabex.start.com.main._textoption _t,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,float _x,float _y,String _per) throws Exception{
// Styling comes from _t: typeface, stroke flag, colour, alpha, gradient, shadow, rotations and the
// text. _x and _y only place the gradient; the text itself is laid out from the canvas origin
// through StaticLayout.
anywheresoftware.b4j.object.JavaObject _p = null;
anywheresoftware.b4j.object.JavaObject _shader = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _cvjo = null;
anywheresoftware.b4j.object.JavaObject _canvas = null;
anywheresoftware.b4j.object.JavaObject _matrix = null;
anywheresoftware.b4j.object.JavaObject _camera = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _cr = null;
anywheresoftware.b4j.object.JavaObject _align = null;
anywheresoftware.b4j.object.JavaObject _textpaint = null;
anywheresoftware.b4j.object.JavaObject _staticlayout = null;
Object _ob = null;
float _endx = 0f;
float _endy = 0f;
// Gradient ends 20 pixels below where it starts, so it runs slightly diagonally across the text.
_endy = (float) (_y+20);
_p = new anywheresoftware.b4j.object.JavaObject();
_shader = new anywheresoftware.b4j.object.JavaObject();
_cvjo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv));
// Takes the android.graphics.Canvas held in the CanvasWrapper's canvas field, so the native Paint,
// Matrix and StaticLayout can draw on it directly.
_ob = (Object)(_cvjo.GetField("canvas"));
_canvas = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ob));
_p.InitializeNewInstance("android.graphics.Paint",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// Paint.setTextSize takes pixels, so the text is a fixed 90 pixels whatever the screen density.
_p.RunMethod("setTextSize",new Object[]{(Object)(90.0F)});
_p.RunMethod("setTypeface",new Object[]{(Object)(_t.FontFa.getObject())});
// When the stroke flag is set, glyphs are drawn as outlines only; otherwise the default fill style
// stays.
if (BA.ObjectToBoolean(_t.STROKE)) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.graphics.Paint$Style");
_p.RunMethod("setStyle",new Object[]{_jo.GetField("STROKE")});
 }
// setAlpha runs after setColor and replaces the colour's own alpha byte; in the reverse order,
// _t.Alpha would be lost.
_p.RunMethod("setColor",new Object[]{(Object)(_t.Color)});
_p.RunMethod("setAlpha",new Object[]{(Object)(_t.Alpha)});
_p.RunMethod("setTextSkewX",new Object[]{(Object)(0.0F)});
// End x is the start x plus the text's measured width at 90 pixels: x = 10 with a measured width
// of 300 gives 310. Pos1 and Pos2 are the stops, from 0 to 1, where each colour is reached.
if (_t.ColorGradinet.ISColor) { 
int[] _colors = new int[]{_t.ColorGradinet.Color1,_t.ColorGradinet.Color2};
float[] _positions = new float[]{_t.Position.Pos1,_t.Position.Pos2};
_endx = (float) (_x+BA.ObjectToNumber(_p.RunMethod("measureText",new Object[]{(Object)(_t.Text)})));
_shader.InitializeNewInstance("android.graphics.LinearGradient",new Object[]{(Object)(_x),(Object)(_y),(Object)(_endx),(Object)(_endy),(Object)(_colors),(Object)(_positions),(Object)(_per)});
// Once a shader is set, it supplies the fill colours in place of setColor, while the paint's alpha
// still applies.
_p.RunMethod("setShader",new Object[]{_shader.getObject()});
 }
if (_t.Shadows.ISShadows) { 
float _r = _t.Shadows.Radios;
float _dx = _t.Shadows.DX;
float _dy = _t.Shadows.DY;
int _c = _t.Shadows.Color;
// Colour 0 is fully transparent and would hide the shadow, so 0 is replaced by black.
if (_c==0) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.Black;}
_p.RunMethod("setShadowLayer",new Object[]{(Object)(_r),(Object)(_dx),(Object)(_dy),(Object)(_c)});
 }
_matrix = new anywheresoftware.b4j.object.JavaObject();
_matrix.InitializeNewInstance("android.graphics.Matrix",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_camera = new anywheresoftware.b4j.object.JavaObject();
_camera.InitializeNewInstance("android.graphics.Camera",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// Camera rotations are applied in the order Y, X, Z, in degrees, then copied into the matrix.
_camera.RunMethod("rotateY",new Object[]{(Object)(_t.Rotations.FY)});
_camera.RunMethod("rotateX",new Object[]{(Object)(_t.Rotations.FX)});
_camera.RunMethod("rotateZ",new Object[]{(Object)(_t.Rotations.FZ)});
_camera.RunMethod("getMatrix",new Object[]{(Object)(_matrix.getObject())});
// preTranslate(-30,-100) followed by postTranslate(30,100) moves the pivot of the 3D rotation from
// the canvas origin to the point (30,100).
_matrix.RunMethod("preTranslate",new Object[]{(Object)(-30.0F),(Object)(-100.0F)});
_matrix.RunMethod("postTranslate",new Object[]{(Object)(30.0F),(Object)(100.0F)});
// The canvas is saved before concat and restored after the draw, so later draws on it do not
// inherit the rotation.
_canvas.RunMethod("save",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_canvas.RunMethod("concat",new Object[]{(Object)(_matrix.getObject())});
_cr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cr.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_align = new anywheresoftware.b4j.object.JavaObject();
_align.InitializeStatic("android.graphics.Paint$Align");
_canvas.RunMethod("getClipBounds",new Object[]{(Object)(_cr.getObject())});
_p.RunMethod("setTextAlign",new Object[]{_align.GetField("CENTER")});
_textpaint = new anywheresoftware.b4j.object.JavaObject();
// StaticLayout needs a TextPaint; building it from the Paint copies the shader, shadow, style,
// alpha and alignment set above.
_textpaint.InitializeNewInstance("android.text.TextPaint",new Object[]{_p.getObject()});
_staticlayout = new anywheresoftware.b4j.object.JavaObject();
_ob = (Object)(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.text.Layout$Alignment").GetField("ALIGN_CENTER"));
// StaticLayout wraps the text to the canvas width and centres each line, with line spacing
// multiplier 1, no extra spacing and no font padding; line breaks in the text start new lines.
_staticlayout.InitializeNewInstance("android.text.StaticLayout",new Object[]{(Object)(_t.Text),_textpaint.getObject(),_canvas.RunMethod("getWidth",(Object[]) anywheresoftware.b4a.keywords.Common.Null),_ob,(Object)(1.0F),(Object)(0.0F),(Object)(false)});
// Layout draws at the canvas origin, now transformed by the concatenated rotation matrix.
_staticlayout.RunMethod("draw",new Object[]{_canvas.getObject()});
_canvas.RunMethod("restore",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Rewarded-ad counter as a string; the first call creates it with 15. _set_rewardercount
 * overwrites it, and _createtoolbar reads it to decide whether its button shows.
 */
public static String  _get_rewardercount(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RewarderCount")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RewarderCount","15");
 }
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RewarderCount");
}
/**
 * AddDel setting; when missing it is written as 0 and then read back, so the result always comes
 * from the file.
 */
public static String  _getadddel(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AddDel")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AddDel");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AddDel",BA.NumberToString(0));
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AddDel");
 }
}
/**
 * Banner unit id. Before the file exists, the default written depends on whether the app runs
 * under one particular package name. Afterwards both branches read the same file, so the package
 * check only matters on the first call, and _setadmobbaner replaces the stored value.
 */
public static String  _getadmobbaner(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Application.getPackageName().equals("com.aksneveshteh.rakroid")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner","ca-app-pub-1111111111111111/0000000001");
return "ca-app-pub-1111111111111111/0000000001";
 }
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner","ca-app-pub-1111111111111111/0000000002");
return "ca-app-pub-1111111111111111/0000000002";
 }
 }
}
/**
 * Full-screen unit id with the same package-dependent first-call default and file-backed value as
 * _getadmobbaner.
 */
public static String  _getadmobbanerfull(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Application.getPackageName().equals("com.aksneveshteh.rakroid")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull","ca-app-pub-1111111111111111/0000000003");
return "ca-app-pub-1111111111111111/0000000003";
 }
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull","ca-app-pub-1111111111111111/0000000004");
return "ca-app-pub-1111111111111111/0000000004";
 }
 }
}
/**
 * Returns the ad settings map from the AdmobCodes file, creating it on first use with default unit
 * ids, an AddMods entry and an AddAll marker list. The map is read back from the file on every
 * call, so a caller gets a fresh map and its changes are kept only when passed to _setadmobcodes.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getadmobcodes(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobCodes")==anywheresoftware.b4a.keywords.Common.False) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("AppID"),(Object)("ca-app-pub-0000000000000000~0000000000"));
_map1.Put((Object)("banner1"),(Object)("ca-app-pub-0000000000000000/0000000001"));
_map1.Put((Object)("banner2"),(Object)("ca-app-pub-0000000000000000/0000000002"));
_map1.Put((Object)("banner3"),(Object)("ca-app-pub-0000000000000000/0000000003"));
_map1.Put((Object)("banner4"),(Object)("ca-app-pub-0000000000000000/0000000004"));
_map1.Put((Object)("banner5"),(Object)("ca-app-pub-0000000000000000/0000000005"));
_map1.Put((Object)("banner6"),(Object)("ca-app-pub-0000000000000000/0000000006"));
_map1.Put((Object)("bannerBig"),(Object)("ca-app-pub-0000000000000000/0000000007"));
_map1.Put((Object)("FullBanner1"),(Object)("ca-app-pub-0000000000000000/0000000008"));
_map1.Put((Object)("FullBanner2"),(Object)("ca-app-pub-0000000000000000/0000000009"));
_map1.Put((Object)("FullBanner3"),(Object)("ca-app-pub-0000000000000000/0000000010"));
_map1.Put((Object)("Rewarder1"),(Object)("ca-app-pub-0000000000000000/0000000011"));
_map1.Put((Object)("Rewarder2"),(Object)("ca-app-pub-0000000000000000/0000000012"));
_map1.Put((Object)("AdmobOpenAdd"),(Object)("ca-app-pub-0000000000000000/0000000013"));
_map1.Put((Object)("AdmobOpenAdd2"),(Object)("ca-app-pub-0000000000000000/0000000014"));
_map1.Put((Object)("AddMods"),(Object)("adivery"));
// Default marker list in #-separated form; it holds the markers 0 to 5 and not 99.
_map1.Put((Object)("AddAll"),(Object)("#0#1#2#3#4#5#"));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobCodes",_map1);
 }
return anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobCodes");
}
/**
 * Native ad unit id with the same package-dependent first-call default and file-backed value as
 * _getadmobbaner.
 */
public static String  _getadmobnative(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Application.getPackageName().equals("com.aksneveshteh.rakroid")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative","ca-app-pub-1111111111111111/0000000005");
return "ca-app-pub-1111111111111111/0000000005";
 }
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative","ca-app-pub-1111111111111111/0000000006");
return "ca-app-pub-1111111111111111/0000000006";
 }
 }
}
/**
 * Works out the app language. A stored Lang file wins; otherwise the first match among store-build
 * version name, the region check and the device language gives fa, then ar, with en for everything
 * else. Nothing is written here, so without a Lang file the choice is worked out again on each
 * call.
 */
public static String  _getapplanguage(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Lang")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Lang");
 }else {
// Store builds (version name starting with bazaar or myket) always use Persian
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().toLowerCase().startsWith("bazaar") || anywheresoftware.b4a.keywords.Common.Application.getVersionName().toLowerCase().startsWith("myket")) { 
return "fa";
 }else {
if (_isiran(_ba)) { 
// Both region-based Persian branches also clear main._lang as a side effect.
ralvabex.start.com.main._lang = "";
return "fa";
 }else {
if (_getdevicelanguage(_ba).equals("fa")) { 
ralvabex.start.com.main._lang = "";
return "fa";
 }else {
if (_getdevicelanguage(_ba).equals("ar")) { 
return "ar";
 }else {
return "en";
 }
 }
 }
 }
 }
}
/**
 * Splits a packed ARGB colour into [alpha, red, green, blue] by masking each byte and shifting it
 * down. 0xFF336699 gives [255, 51, 102, 153]. The unsigned shift keeps alpha at 255 instead of the
 * -1 a signed shift would give.
 */
public static int[]  _getargb(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
int[] _a = null;
_a = new int[(int) (4)];
_a[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff000000)),(int) (24));
_a[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff0000)),(int) (16));
_a[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff00)),(int) (8));
_a[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff));
return _a;
}
/**
 * Index of the chosen background, 0 by default. It is parsed as a double and truncated to int, so
 * "2.0" reads as 2; non-numeric content throws NumberFormatException.
 */
public static int  _getbackactgameshow(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow","0");
 }
return (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow")));
}
/**
 * Same stored-index pattern as _getbackactgameshow, using the file BackActSky.
 */
public static int  _getbackactsky(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky","0");
 }
return (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky")));
}
/**
 * Bottom edge of a view, top plus height: top 120 and height 80 give 200. The builders use it to
 * stack each view under the previous one.
 */
public static int  _getbotoom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getTop()+_v.getHeight());
}
/**
 * Language code of the system configuration's locale, for example fa, ar or en, taken from
 * Resources.getSystem(), so it reflects the device setting and not any locale the app sets for
 * itself.
 */
public static String  _getdevicelanguage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.content.res.Resources");
return BA.ObjectToString(_jo.RunMethodJO("getSystem",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("getConfiguration",(Object[]) anywheresoftware.b4a.keywords.Common.Null).GetFieldJO("locale").RunMethod("getLanguage",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Maps the Extended Arabic-Indic digits U+06F0 to U+06F9 to ASCII 0 to 9 and leaves every other
 * character unchanged; the Arabic-Indic digits U+0660 to U+0669 are not converted.
 */
public static String  _getenglishdigit(anywheresoftware.b4a.BA _ba,String _num) throws Exception{
return _num.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
/**
 * Height the label's text needs at its current width and font, measured by StringUtils, times 1.2
 * for margin and truncated: 100 becomes 120.
 */
public static int  _gethightlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _v) throws Exception{
return (int) ((new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_v.getObject()),BA.ObjectToCharSequence(_v.getText())))*1.2);
}
/**
 * Same measurement as _gethightlabel without the 1.2 margin.
 */
public static int  _gethightlabelorgin(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _v) throws Exception{
return new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_v.getObject()),BA.ObjectToCharSequence(_v.getText()));
}
/**
 * Device identifier: the cached IMEI file first; otherwise android_id from the system settings,
 * with a fallback. The value is stored on the first call, so it stays the same until the file is
 * removed. No telephony IMEI is read.
 */
public static String  _getimei(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
String _imei = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IMEI")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IMEI");
 }else {
_phone = new anywheresoftware.b4a.phone.Phone();
_imei = BA.ObjectToString(_phone.GetSettings("android_id"));
// Fall back to a time-based id when android_id is too short
if (_imei.length()<6) { 
// Fallback id: the current time in milliseconds followed by a random number from 1111 to 9998,
// since Rnd excludes its upper bound.
_imei = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1111),(int) (9999)));}
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IMEI",_imei);
return _imei;
 }
}
/**
 * Level setting as a string, created as 0 on first call and overwritten by _setlevel.
 */
public static String  _getlevel(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level","0");
 }
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level");
}
/**
 * Sub-level counterpart of _getlevel, backed by the file LevelSub.
 */
public static String  _getlevelsub(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub","0");
 }
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub");
}
/**
 * Stored code is trimmed when read, so a trailing space or newline in the file does not reach
 * callers. On first call a fixed default is written and returned.
 */
public static String  _getmarchentcode(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MarchentCode")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MarchentCode").trim();
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MarchentCode","00000000-0000-0000-0000-000000000000");
return "00000000-0000-0000-0000-000000000000";
 }
}
/**
 * Converts ASCII digits to the Extended Arabic-Indic digits for every language except en, so ar
 * also gets them: "305" becomes U+06F3 U+06F0 U+06F5. Any exception is recorded as the last
 * exception and the input is returned unchanged.
 */
public static String  _getpersiandigit(anywheresoftware.b4a.BA _ba,String _num) throws Exception{
if (_getapplanguage(_ba).equals("en")) { 
return _num;
 }
try { 
return _num.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);}
return _num;
}
/**
 * Price as a trimmed string read from the file once it exists; the file is created on the first
 * call.
 */
public static String  _getprice(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Price")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Price").trim();
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Price","10000");
return "5000";
 }
}
/**
 * Profile number: picked at random from 3 to 179 on first call, since Rnd excludes 180, then
 * stored, so each install keeps the same value until _setprofile replaces it.
 */
public static String  _getprofile(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Profile")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Profile");}
else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Profile",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (180))));
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Profile");
 }
}
/**
 * Right edge of a view, left plus width, used to place the next view beside it: left 50 and width
 * 233 give 283.
 */
public static int  _getright(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getLeft()+_v.getWidth());
}
/**
 * Reads Build.VERSION.SDK_INT through a static field lookup, for example 21 for Android 5.0.
 */
public static int  _getsdkversion(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.os.Build$VERSION");
return (int) (BA.ObjectToNumber(_jo.GetField("SDK_INT")));
}
/**
 * Base text size for labels. Label sizes are in sp, which Android multiplies by the user's font
 * scale, so dividing by that scale cancels it: at scale 1.25 this returns 12, which shows like 15
 * sp at scale 1.
 */
public static float  _getsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _a = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SetFontSizeFa")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SetFontSizeFa","15");
 }
_a = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
// The stored value is not read; the fixed size is divided by the user's font scale
return (float) (15/(double)_a.GetUserFontScale());
}
/**
 * Larger base size, 20 divided by the user's font scale. As in _getsize, the file is created on
 * first call but its content does not affect the result.
 */
public static float  _getsizetext(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _a = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SetSizeText")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SetSizeText","20");
 }
_a = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
return (float) (20/(double)_a.GetUserFontScale());
}
/**
 * Translation database name, with a fixed default written on first call; _settarjomedb changes it.
 */
public static String  _gettarjomedb(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TarjomeDb")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TarjomeDb","fa_makarem");
 }
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TarjomeDb");
}
/**
 * User name, stored as 0 until _setusername writes one.
 */
public static String  _getusername(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserName")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserName");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserName","0");
return "0";
 }
}
/**
 * Returns true without testing anything; _chacknet is the method that performs a check.
 */
public static boolean  _getchecknet(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Only one index is stored at a time. The result is true only when the file text equals the
 * decimal form of _index exactly: 3 matches "3", but not "3" followed by a newline, since nothing
 * is trimmed.
 */
public static boolean  _isdownload(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDownload")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDownload").equals(BA.NumberToString(_index));
 }
return anywheresoftware.b4a.keywords.Common.False;
}
// Persian locale, the Tehran time zone or an Iranian network operator count as Iran
public static boolean  _isiran(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _tz = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _networkoperator = "";
_tz = new anywheresoftware.b4j.object.JavaObject();
// ID of the default time zone, used in the region test below.
_tz = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tz.InitializeStatic("java.util.TimeZone").RunMethod("getDefault",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
// getNetworkOperator returns the MCC plus MNC of the registered network, or an empty string when
// there is none, and then matches no operator code.
_networkoperator = BA.ObjectToString(_jo.RunMethodJO("getSystemService",new Object[]{(Object)("phone")}).RunMethod("getNetworkOperator",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
// Any single condition is enough. The offset is compared exactly with 3.5 hours, so any zone at
// UTC+3:30 counts even when its id is not the one named.
if (_getdevicelanguage(_ba).equals("fa") || _tz.RunMethod("getID",(Object[]) anywheresoftware.b4a.keywords.Common.Null).equals((Object)("Asia/Tehran")) || anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()==3.5 || _networkoperator.equals("43211") || _networkoperator.equals("43235") || _networkoperator.equals("43220")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Run once by the runtime at process start; it creates a new Retrofit object and a new Map and
 * resets the flag, so calling it again drops the earlier objects.
 */
public static String  _process_globals() throws Exception{
_retrofit = new ir.aghajari.retrofit.Retrofit();
_acivties = new anywheresoftware.b4a.objects.collections.Map();
_isshow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Overwrites the counter file with the decimal form of _n; zero or a negative value hides the
 * toolbar button the next time _createtoolbar runs.
 */
public static String  _set_rewardercount(anywheresoftware.b4a.BA _ba,int _n) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RewarderCount",BA.NumberToString(_n));
return "";
}
/**
 * Stores the AddDel value as given; _getadddel returns it unchanged afterwards.
 */
public static String  _setadddel(anywheresoftware.b4a.BA _ba,String _index) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AddDel",_index);
return "";
}
/**
 * Replaces the stored banner id; from then on _getadmobbaner returns it whatever the package name.
 */
public static String  _setadmobbaner(anywheresoftware.b4a.BA _ba,String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner",_ad);
return "";
}
/**
 * Replaces the stored full-screen id read by _getadmobbanerfull.
 */
public static String  _setadmobbanerfull(anywheresoftware.b4a.BA _ba,String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull",_ad);
return "";
}
/**
 * Overwrites the whole AdmobCodes file, so any key missing from _map1 is lost. A change to one
 * entry should start from the map returned by _getadmobcodes.
 */
public static String  _setadmobcodes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _map1) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobCodes",_map1);
return "";
}
/**
 * Replaces the stored native ad id read by _getadmobnative.
 */
public static String  _setadmobnative(anywheresoftware.b4a.BA _ba,String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative",_ad);
return "";
}
/**
 * Stores the index as a decimal string; _getbackactgameshow parses it back.
 */
public static String  _setbackactgameshow(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow",BA.NumberToString(_index));
return "";
}
/**
 * Stores the index as a decimal string; _getbackactsky parses it back.
 */
public static String  _setbackactsky(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky",BA.NumberToString(_index));
return "";
}
/**
 * setClipToOutline exists from API 21, so on older versions nothing happens. Once set, the view's
 * drawing is clipped to its outline, such as a rounded background.
 */
public static String  _setcliptooutline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>=21) { 
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject()));
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
 }
return "";
}
/**
 * The eight values are the x and y radius of each corner, in the order top-left, top-right,
 * bottom-right, bottom-left, as setCornerRadii expects; (10,10,10,10,0,0,0,0) rounds only the top
 * corners.
 */
public static String  _setcornerradii(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _tl1,float _tl2,float _tr1,float _tr2,float _br1,float _br2,float _bl1,float _bl2) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getBackground()));
if (_v.getBackground() instanceof android.graphics.drawable.Drawable || _v.getBackground() instanceof android.graphics.drawable.GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_tl1,_tl2,_tr1,_tr2,_br1,_br2,_bl1,_bl2})});
 }
return "";
}
/**
 * Passes _ellip through JavaObject to the view's setEllipsize method.
 */
public static String  _setellipsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _ellip) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject()));
_jo.RunMethod("setEllipsize",new Object[]{(Object)(_ellip)});
return "";
}
/**
 * Applies gravity, typeface, text size in sp and text colour to a label; the view builders above
 * call it for every text label they create.
 */
public static String  _setlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,int _gravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tffont,float _size,int _textcolor) throws Exception{
_lb.setGravity(_gravity);
_lb.setTypeface(_tffont.getObject());
_lb.setTextSize(_size);
_lb.setTextColor(_textcolor);
return "";
}
/**
 * Stores the level string as given, read back by _getlevel.
 */
public static String  _setlevel(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level",_value);
return "";
}
/**
 * Stores the sub-level string as given, read back by _getlevelsub.
 */
public static String  _setlevelsub(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub",_value);
return "";
}
/**
 * setLines fixes the text view's height to exactly _n lines of text.
 */
public static String  _setlines(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _n) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject()));
_jo.RunMethod("setLines",new Object[]{(Object)(_n)});
return "";
}
/**
 * Replaces the stored code; _getmarchentcode trims it when read.
 */
public static String  _setmarchentcode(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MarchentCode",_code);
return "";
}
/**
 * Replaces the stored price; _getprice trims it when read.
 */
public static String  _setprice(anywheresoftware.b4a.BA _ba,String _price) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Price",_price);
return "";
}
/**
 * Replaces the stored profile value read by _getprofile.
 */
public static String  _setprofile(anywheresoftware.b4a.BA _ba,String _profile) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Profile",_profile);
return "";
}
/**
 * Colours the vertical scroll thumb with a ColorDrawable rounded by 5 dip. It reaches it through
 * the platform's internal fields mScrollCache and scrollBar, and when a field is not present,
 * Reflection raises an exception out of this method.
 */
public static String  _setscrollbarcolor(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sc,int _c) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _clr = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sc.getObject());
// Reach the scroll bar drawable through the view's private scroll cache
_r.Target = _r.GetField("mScrollCache");
_r.Target = _r.GetField("scrollBar");
_clr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr.Initialize(_c,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_r.RunMethod4("setVerticalThumbDrawable",new Object[]{(Object)(_clr.getObject())},new String[]{"android.graphics.drawable.Drawable"});
return "";
}
/**
 * Writes the SetFontSizeFa file.
 */
public static String  _setsize(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SetFontSizeFa",_text);
return "";
}
public static String  _setsizetext(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SetSizeText",_text);
return "";
}
/**
 * Replaces the stored translation database name returned by _gettarjomedb.
 */
public static String  _settarjomedb(anywheresoftware.b4a.BA _ba,String _tarjome) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TarjomeDb",_tarjome);
return "";
}
/**
 * EditText counterpart of _setlabel that also sets the hint colour.
 */
public static String  _settext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _edt,int _gravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tffont,float _size,int _textcolor,int _hintcolor) throws Exception{
_edt.setGravity(_gravity);
_edt.setTextSize(_size);
_edt.setTextColor(_textcolor);
_edt.setHintColor(_hintcolor);
_edt.setTypeface(_tffont.getObject());
return "";
}
/**
 * Replaces the stored user name returned by _getusername.
 */
public static String  _setusername(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserName",_text);
return "";
}
/**
 * Adds an indeterminate spinner, a 15%x square centred horizontally with its bottom 1%x above the
 * screen bottom (top = 100%y minus 16%x). Elevation 400 dip draws it above the other views. It is
 * returned so the caller can remove it.
 */
public static anywheresoftware.b4a.objects.ProgressBarWrapper  _showprogrees(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
anywheresoftware.b4a.objects.ProgressBarWrapper _proggres = null;
de.amberhome.objects.appcompat.AppCompatBase _acb = null;
_proggres = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_proggres.Initialize(_ba,"");
_proggres.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
_a.AddView((android.view.View)(_proggres.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),_ba)/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1+15),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),_ba));
_acb = new de.amberhome.objects.appcompat.AppCompatBase();
_acb.SetElevation((android.view.View)(_proggres.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))));
return _proggres;
}
/**
 * Shows the text as a short toast; False selects the short duration.
 */
public static String  _showtoast(anywheresoftware.b4a.BA _ba,String _text,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fisher-Yates shuffle in place. i runs from the last index down to 0, and k is drawn from 0 to i
 * because Rnd excludes its upper bound. The final step at i = 0 swaps the element with itself, and
 * an empty array skips the loop. Example with [1,2,3]: i=2, k=0 gives [3,2,1], then i=1, k=1
 * leaves it unchanged.
 */
public static String  _shufflearray(anywheresoftware.b4a.BA _ba,int[] _a) throws Exception{
int _i = 0;
int _k = 0;
int _t = 0;
{
// Loop written with an explicit step of -1 and limit 0, so the test reduces to i >= 0.
final int step1 = -1;
final int limit1 = (int) (0);
for (_i = (int) (_a.length-1) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// Swap element i with a random index from 0..i
_k = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_t = _a[_k];
_a[_k] = _a[_i];
_a[_i] = _t;
 }
}
return "";
}
/**
 * Loads the font file from the assets and wraps it as the bold typeface the builders use.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _tfontbold(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont = null;
_tfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile_light.ttf"));
return _tfont;
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _tfontyekan(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont = null;
_tfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(""));
return _tfont;
}
/**
 * Renders a view into a new bitmap of the view's size. The view needs a non-zero width and height,
 * since Android cannot create a zero-sized bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _viewtobmp(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _rr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
// Invalidating and then letting pending messages run gives the view a chance to redraw before it
// is captured.
_v.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rr = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target = (Object)(_v.getObject());
_bm.InitializeMutable(_v.getWidth(),_v.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_bm.getObject()));
// The view draws itself onto the android.graphics.Canvas held by the wrapper
_rr.Target = (Object)(_cv);
_rr.Target = _rr.GetField("canvas");
// Calls View.draw(Canvas) through reflection, naming the parameter type so the right overload is
// picked.
_r.RunMethod4("draw",new Object[]{_rr.Target},new String[]{"android.graphics.Canvas"});
// Returns the bitmap the canvas was created on, which now holds the drawn view.
return _cv.getBitmap();
}
/**
 * Returns the text between the first opening tag and the last closing tag of that name. For "<a
 * x='1'>hi</a>" and tag a: the exact tag is not found, "<a " is found at 0, the '>' at 8 moves i1
 * to 9, the closing tag is at 11, and the result is "hi". For nested tags of the same name, the
 * outer span is returned.
 */
public static String  _xmlgettagcontent(anywheresoftware.b4a.BA _ba,String _strxml,String _tag) throws Exception{
int _i1 = 0;
int _i2 = 0;
try { 
_i1 = 0;
_i2 = 0;
_i1 = _strxml.indexOf("<"+_tag+">");
if (_i1<0) { 
// Second search covers an opening tag that carries attributes.
_i1 = _strxml.indexOf("<"+_tag+" ");
 }
// Tag not present
if (_i1<0) { 
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);}
// i1 moves past the '>' closing the opening tag, so any attributes are skipped.
_i1 = (int) (_strxml.indexOf(">",_i1)+1);
_i2 = _strxml.lastIndexOf("</"+_tag+">");
// Empty content such as "<a></a>" gives i1 equal to i2 and is treated like a missing tag; a
// closing tag before the opening one is treated the same way.
if (_i1<_i2) { 
return _strxml.substring(_i1,_i2);
 }else {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 }
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// Any exception is recorded as the last exception and turned into an empty string, unlike a
// missing tag.
return "";
 }
}
/**
 * Fixed database file name; changing it makes callers open a different file.
 */
public static String  _get_dbname(anywheresoftware.b4a.BA _ba) throws Exception{
return "backgroun.db";
}
/**
 * Fixed base server address; the getters below return fixed addresses with a port and different
 * paths, so changing the host means editing each of them.
 */
public static String  _get_domainname(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ralvabex.example";
}
public static String  _get_domainnameadmobe(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ralvabex.example:81/adcode";
}
public static String  _get_domainnameback(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ralvabex.example:81/AksNeveshteh/back";
}
public static String  _get_domainnamebackonline(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ralvabex.example:81/AksNeveshteh/UserPics";
}
public static String  _get_domainnameghalb(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ralvabex.example:81/AksNeveshteh/ghalb";
}
public static String  _get_domainnameinsta(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ralvabex.example:81/AksNeveshteh/insta";
}
public static String  _get_domainnamesticker(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ralvabex.example:81/AksNeveshteh/Sticker";
}
}
