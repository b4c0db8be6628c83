/*
 * Runs the menu screen. Its lifecycle matches main's: a processBA per class, a WaitForLayout poll,
 * then afterFirstLayout, which makes sure the process globals exist, raises the globals event to
 * create _ivsom and only then raises activity_create to load the layout and draw the sound icon.
 * Its buttons start jogo or sobre by class, show jogo's best score, or flip funcoes._som, the
 * sound flag that the whole process shares.
 */
package com.selviria.signosdazueira.quiz;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * This class is the menu. It opens a round of jogo and the about screen, turns sound effects on and
 * off and shows the best score.
 */
public class menu extends Activity {
	public static menu mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public com.selviria.signosdazueira.quiz.jogo _jogo = null;
    public com.selviria.signosdazueira.quiz.sobre _sobre = null;
    public com.selviria.signosdazueira.quiz.funcoes _funcoes = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _ivsom = null;

public static Class<?> getObject() {
		return menu.class;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Each activity class keeps its own processBA, built on its first create in the process
		// and reused after.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selviria.signosdazueira.quiz", "com.selviria.signosdazueira.quiz.menu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Only the instance that mostCurrent still points at may finish creating.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selviria.signosdazueira.quiz", "com.selviria.signosdazueira.quiz.menu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Goes through main, so whichever screen the process opens first, the process globals run
        // exactly once.
        initializeProcessGlobals();		
        // Runs after the process globals and before activity_create, so each new instance has its
        // _ivsom before the layout and _mostrasom use it.
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event left this instance paused, the resume is not reported here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds main by the app's package name plus ".main", so this works only while the app
            // package equals this Java package; any reflection failure becomes a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
		private static void initializeGlobals() {
			// Raises the globals event, which runs _globals.
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
// The icon is drawn on every create, so it follows _som even after this screen is recreated.
_mostrasom();
return "";
}
public static String  _btnplay_click() throws Exception{
// getObject is static, so the jogo class is passed whatever _jogo holds; the same holds for sobre
// below.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._jogo.getObject()));
return "";
}
public static String  _btnsobre_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._sobre.getObject()));
return "";
}
public static String  _btntop10_click() throws Exception{
// The best score is the one that jogo keeps for this process.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Maior pontuação: "+BA.NumberToString(mostCurrent._jogo._maiorpontuacao),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
// A fresh wrapper for each instance, made before the layout loads.
mostCurrent._ivsom = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _ivsom_click() throws Exception{
// _som is a static of funcoes, so the flip holds for the whole process and every screen that reads
// it.
mostCurrent._funcoes._som = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._funcoes._som);
_mostrasom();
return "";
}
public static String  _mostrasom() throws Exception{
// The sound icon shows whether sound effects are on.
if (mostCurrent._funcoes._som) { 
mostCurrent._ivsom.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"somon.png"));
 }else {
mostCurrent._ivsom.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"somoff.png"));
 };
return "";
}
}
