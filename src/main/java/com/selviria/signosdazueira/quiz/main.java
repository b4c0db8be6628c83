/*
 * Starts the app with a splash screen. The first activity of the process builds the shared process
 * context, waits until its layout has a size, runs the process globals of the modules and raises
 * activity_create, which loads the splash and arms a two-second timer. The tick opens the menu and
 * finishes this screen. mostCurrent marks the live instance, and a pause holds the timer back
 * until onResume.
 */
package com.selviria.signosdazueira.quiz;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * This class is the launcher. It shows the splash, then opens the menu and finishes.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public com.selviria.signosdazueira.quiz.menu _menu = null;

public static Class<?> getObject() {
		return main.class;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// isFirst stays true only until the first create of this class in the process, so
		// processBA and the device scale are set once and later instances reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selviria.signosdazueira.quiz", "com.selviria.signosdazueira.quiz.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		// Android requires window features to be requested before setContentView, so this has to
		// come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the weak reference to the previous instance's context; afterFirstLayout sets it
        // again once this instance has its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation goes on only after layout: WaitForLayout re-posts itself every 5 ms until the
        // layout has a width.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// A repeated post after creation, or a pause that cleared mostCurrent, ends the wait.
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
        // A newer instance may have replaced this one while the layout was pending, and only the
        // current one may go on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selviria.signosdazueira.quiz", "com.selviria.signosdazueira.quiz.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();		
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Calls _activity_create with isFirst, so the handler can tell the first create of the
        // process from a later one.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may have led to a pause that cleared mostCurrent; the resume is then
		// left to onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
    }
    	@Override 
		public void onPause() {
			super.onPause();
            if (_activity == null)
                return;
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.setActivityPaused(true);
            mostCurrent = null;
		}
    	@Override 
		public void onResume() {
			super.onResume();
			mostCurrent = this;
            // activityBA is null during activity create (which waits for AfterLayout). Later, a
            // resume lets the splash timer's ticks through again.
            if (activityBA != null) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
            }
		}
    /**
     * Every activity calls this. The process globals of every module are set once per process.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
		    // The flag is set before the calls, so any later activity that reaches this point
		    // skips them.
		    processGlobalsRun = true;
		    try {
		        // Any failure here escapes as a RuntimeException, since this method declares no
		        // checked exceptions.
		        main._process_globals();
		        jogo._process_globals();
		        funcoes._process_globals();
		        statemanager._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
public static anywheresoftware.b4a.objects.Timer _tmr = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// The splash stays for two seconds.
_tmr.Initialize(processBA,"tmr",(long) (2000));
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_tmr = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _tmr_tick() throws Exception{
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// getObject is static, so this passes menu.class whatever the _menu field holds.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._menu.getObject()));
// Finishing keeps the splash off the back stack, so Back from the menu does not return to it.
mostCurrent._activity.Finish();
return "";
}
}
