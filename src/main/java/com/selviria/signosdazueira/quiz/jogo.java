/*
 * Runs one quiz round on an Android screen: twelve questions taken from the asset list q.txt,
 * wrong options for multiple-choice questions drawn from a SQLite table, a 60-second countdown per
 * question whose remaining seconds become the points, and an end screen that counts the score up.
 * The Activity lifecycle methods hand control to the BA runtime, which raises activity_create,
 * activity_resume, activity_pause and the click and tick events handled by the static underscore
 * methods. Those handlers share state through static fields and reach views through mostCurrent,
 * so they expect the current instance to have finished its first layout. Progress is written
 * through statemanager on pause and read back in activity_create and activity_resume, so a round
 * survives the activity being recreated.
 */
package com.selviria.signosdazueira.quiz;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is meant to be live at a time. mostCurrent points at it, and onCreate finishes
 * an older instance that was paused without finishing.
 */
public class jogo extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static event handler reads its
	 * views through this field, so those handlers only work while some instance is current.
	 */
	public static jogo mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate sets it back to
	 * false, so a new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as the firstTime flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide runtime. It is built on the first onCreate and reused by every later instance,
	 * so static state kept through it outlives a single activity.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime, created in afterFirstLayout. It stays null until then, and onResume
     * uses that null to skip its resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate, where it sets the full-screen window flag before the content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the activity_keypress lookup. Null means the lookup has not run yet. The
     * same scheme applies to onKeyUpSubExist.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public PanelWrapper _pnresposta = null;
    public AnimationWrapper _animpergunta = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _button4 = null;
    public LabelWrapper _lbpergunta = null;
    public LabelWrapper _lbtopo = null;
    public PanelWrapper _pnfim = null;
    public LabelWrapper _lbtopofim = null;
    public LabelWrapper _lbres = null;
    public LabelWrapper _lbpontos = null;
    public ButtonWrapper _btnfechar = null;
    public AdViewWrapper.InterstitialAdWrapper _anuncioint = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbstatus = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbresposta = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbinfo = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncomp = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrestart = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbtempo = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbpontos2 = null;
    public com.selviria.signosdazueira.quiz.main _main = null;
    public com.selviria.signosdazueira.quiz.menu _menu = null;
    public com.selviria.signosdazueira.quiz.funcoes _funcoes = null;
    public com.selviria.signosdazueira.quiz.statemanager _statemanager = null;
    public com.selviria.signosdazueira.quiz.sobre _sobre = null;
    public com.selviria.signosdazueira.quiz.starter _starter = null;

/**
 * The class object is the target when a sub is called by name, as _seleciona does with CallSubNew
 * for FimDeJogo.
 */
public static Class<?> getObject() {
		return jogo.class;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA, loads the table of event subs from
		// this class and sets the device scale. Any later creation instead finishes a stale
		// earlier instance, if one is still referenced and is not this one.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selviria.signosdazueira.quiz", "com.selviria.signosdazueira.quiz.jogo");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (jogo).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to run before any content is added, so this has to come
		// before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the link to the old activity runtime. afterFirstLayout sets a new one once this
        // instance has been measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// View sizes are only known after the first layout pass, so creation continues in
		// WaitForLayout. It is handed to the starter helper, and when that call returns true it is
		// also posted to run after 5 ms.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params to
	 * the measured height and width, sets afterFirstLayout and runs the rest of creation exactly
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Several posted copies can be queued. Once one has finished, the others return here.
			if (afterFirstLayout)
				return;
			// No instance is current, for example after onPause, so polling stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed values before
			// the layout-dependent setup runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and wrapper, raises globals and then activity_create, and
	 * then raises activity_resume itself.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout. In that
        // case this instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selviria.signosdazueira.quiz", "com.selviria.signosdazueira.quiz.jogo");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selviria.signosdazueira.quiz.jogo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must run before activity_create, because _carrega uses the values it sets
        // (_qual of -1, _qcerta) as defaults when a setting is missing.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (jogo) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst before it flips to false, so process-wide setup in
        // _activity_create runs once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have caused another instance to become
		// current.
		if (this != mostCurrent)
			return;
        // onResume already ran before this point, while activityBA was still null, so it skipped
        // the resume event. The event is raised here instead.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (jogo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on Honeycomb or later, so
        // the menu is rebuilt with the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on the first item. onCreateOptionsMenu turns the collected items into
	 * real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The action bar home button is enabled only when an activity_actionbarhomeclick sub exists. A
	 * hook that returns true takes over menu creation. With no items it returns false, and Android
	 * shows no menu. Each item's event name is lowercased and gets a listener that raises
	 * <name>_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // The action bar home button arrives with the android.R.id.home id and is turned into the
         // activity_actionbarhomeclick event.
         if (item.getItemId() == android.R.id.home) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         return super.onOptionsItemSelected(item);
	 }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
    		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
        }
		@Override
		protected void onStart() {
			super.onStart();
            processBA.runHook("onstart", this, null);
		}
		@Override
		protected void onStop() {
		    super.onStop();
            processBA.runHook("onstop", this, null);
		}
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
       	 // The focus event is raised only when a handler sub exists for it.
       	 super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
	/**
	 * Raises the stored event name plus "_click", passing the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
		@Override 
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        	if (onKeySubExist == null)
        		onKeySubExist = processBA.subExists("activity_keypress");
        	// Back on API 18 or later is consumed at once and handled by a posted HandleKeyDelayed
        	// on a later pass of the handler. Any other key is handled right away, and the default
        	// handling runs only when the sub returns false.
        	if (onKeySubExist) {
                if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                		android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                	HandleKeyDelayed hk = new HandleKeyDelayed();
                	hk.kc = keyCode;
        			BA.handler.post(hk);
                	return true;
                }
                else {
                	if (new HandleKeyDelayed().runDirectly(keyCode))
                		return true;
                }
			}
            return super.onKeyDown(keyCode, event);
		}
		/**
		 * Handles activity_keypress. A null or true result means the key was consumed. A false
		 * result on Back finishes the activity. A false result on any other key lets the system
		 * handle it.
		 */
		private class HandleKeyDelayed implements Runnable {
			int kc;
			public void run() {
				runDirectly(kc);
			}
            public boolean runDirectly(int keyCode) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            	if (res == null || res == true) {
                      return true;
                  }
            	else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                	finish();
                    return true;
                }
                return false;
            }
		}
        @Override
        public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        	if (onKeyUpSubExist == null)
        		onKeyUpSubExist = processBA.subExists("activity_keyup");
        	// Same rule as key down: null or true from activity_keyup consumes the key. The lookup
        	// result is cached after the first call.
        	if (onKeyUpSubExist) {
        		Boolean handled =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        		if (handled == null || handled == true)
        			return true;
        	}
    		return super.onKeyUp(keyCode, event);
        }
		@Override
		public void onNewIntent(android.content.Intent intent) {
            super.onNewIntent(intent);
            // Replaces the stored intent so later getIntent calls return the newest one.
            this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    	@Override 
		public void onPause() {
			super.onPause();
            // _activity is still null when the instance is paused before afterFirstLayout ran, so
            // there is no pause event to raise.
            if (_activity == null)
                return;
		    // Open dialogs are dismissed before the pause event. The event gets isFinishing as
		    // userClosed, which _activity_pause uses to decide whether to reset the round.
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (jogo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            // From here until the next onResume no instance is current, so pending WaitForLayout
            // and ResumeMessage runnables stop without acting.
            mostCurrent = null;
            // Only an instance that stays alive after pausing is remembered, so a later onCreate
            // can finish it.
            if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
		@Override
		public void onDestroy() {
            super.onDestroy();
			previousOne = null;
            processBA.runHook("ondestroy", this, null);
		}
    	@Override 
		public void onResume() {
			super.onResume();
			mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            // The resume event is posted rather than raised inline. ResumeMessage checks again
            // that this instance is still current when it runs.
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            	ResumeMessage rm = new ResumeMessage(mostCurrent);
            	BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
        /**
         * Raises activity_resume on a later pass of the handler. It holds only a weak reference
         * and does nothing if another instance, or none, is current by then.
         */
        private static class ResumeMessage implements Runnable {
        	private final WeakReference<Activity> activity;
            public ResumeMessage(Activity activity) {
            	this.activity = new WeakReference<Activity>(activity);
            }
			public void run() {
                if (mostCurrent == null || mostCurrent != activity.get())
                	return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (jogo) Resume **");
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
        }
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
			 android.content.Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            // The runtime gets the full result. The hook receives only the request code and the
            // result code, not the data intent.
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
		private static void initializeGlobals() {
			// Raises the "globals" event, which runs _globals and resets the per-instance fields
			// and arrays.
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] res;
        // Only the first permission is reported, with true meaning granted. An empty result reports
        // "" and false.
        if (permissions.length > 0) {
            res = new Object[2];
            res[0] = permissions[0];
            res[1] = grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        else {
            res = new Object[] {"", false};
        }
        // Raised through the different-thread path with the permission name and the granted flag
        // built above.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
            
    }
    /**
     * Looks up the main class of the app package by name and invokes its initializeProcessGlobals.
     * Any reflection failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Opened once per process in activity_create from the database file copied into _dbtarget.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * The internal files directory. _process_globals sets it, and it is where _installdb copies the
 * database.
 */
public static String _dbtarget = "";
/**
 * The database file name, used both as the asset name and as the target file name.
 */
public static String _db = "";
/**
 * Sound players for right answer, wrong answer and clock tick, loaded once per process in
 * activity_create.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mpacerto = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mperro = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mptick = null;
/**
 * Countdown timer with a 1000 ms interval. It is stopped on pause, on a click and after the last
 * question.
 */
public static anywheresoftware.b4a.objects.Timer _tmrtick = null;
/**
 * Count-up timer with a 50 ms interval that animates the score on the end screen.
 */
public static anywheresoftware.b4a.objects.Timer _tmrpt = null;
/**
 * One-second poll that shows the interstitial once it is ready, started by a restart with a chance
 * of one in three.
 */
public static anywheresoftware.b4a.objects.Timer _tmrads = null;
/**
 * Lines of q.txt in shuffled order. activity_create reads the file again each time, and _seleciona
 * takes questions from it.
 */
public static anywheresoftware.b4a.objects.collections.List _perguntas = null;
/**
 * Highest score seen, raised only in _fimdejogo and kept in memory only.
 */
public static int _maiorpontuacao = 0;
/**
 * The raw line of the current question, then its prepared text. _qcerta and _tabela hold the other
 * two fields of the same line.
 */
public static String _questao = "";
public static String _qcerta = "";
public static String _tabela = "";
/**
 * True once the current question was answered or timed out. _activity_resume uses it to decide
 * between restoring the question and moving on.
 */
public static boolean _verificou = false;
/**
 * Each array has 12 slots indexed by _qual, one per question of the round.
 */
public static String[] _pergunta = null;
public static String[] _op1 = null;
public static String[] _op2 = null;
public static String[] _op3 = null;
public static String[] _op4 = null;
public static String[] _certa = null;
/**
 * Sum of the seconds left on each right answer.
 */
public static int _pontos = 0;
/**
 * Seconds left on the current question, from 60 down to 0.
 */
public static int _segundosrestantes = 0;
public static int _pontosmostrados = 0;
/**
 * Index of the current question, 0 to 11. The value -1 means no question has been shown yet.
 */
public static int _qual = 0;
/**
 * Sets up the ad, the layout and the styling, shuffles the questions and restores saved progress
 * through _carrega. No question is picked here: _activity_resume either restores one or calls
 * _seleciona.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Initialized and loaded on every create. _anuncioint_adclosed loads the next ad after one is
// closed.
mostCurrent._anuncioint.Initialize(mostCurrent.activityBA,"AnuncioInt","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._anuncioint.LoadAd();
mostCurrent._activity.LoadLayout("jogo",mostCurrent.activityBA);
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbtopo.getObject())),(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbpergunta.getObject())),(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbtempo.getObject())),(float) (1),(float) (2),(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._funcoes._settiledbg(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg2.png"));
mostCurrent._funcoes._setninepatchbutton(mostCurrent.activityBA,mostCurrent._button1,"btn2","btn2b");
mostCurrent._funcoes._setninepatchbutton(mostCurrent.activityBA,mostCurrent._button2,"btn2","btn2b");
mostCurrent._funcoes._setninepatchbutton(mostCurrent.activityBA,mostCurrent._button3,"btn2","btn2b");
mostCurrent._funcoes._setninepatchbutton(mostCurrent.activityBA,mostCurrent._button4,"btn2","btn2b");
// q.txt is read from the assets and passed through _mistura on every create, including recreations
// in the middle of a round.
_perguntas = mostCurrent._funcoes._mistura(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"q.txt"));
// The database, timers and players are process globals, so they are set up only on the first
// create. Recreated instances reuse them.
if (_firsttime) { 
// The database copy must exist before Initialize opens it from _dbtarget. The True argument lets
// the open create the file if it is missing.
_installdb();
_sql1.Initialize(_dbtarget,_db,anywheresoftware.b4a.keywords.Common.True);
// The event names bind the timers to _tmrtick_tick, _tmrads_tick and _tmrpt_tick.
_tmrtick.Initialize(processBA,"tmrtick",(long) (1000));
_tmrads.Initialize(processBA,"tmrAds",(long) (1000));
_tmrpt.Initialize(processBA,"tmrpt",(long) (50));
_mpacerto.Initialize();
_mpacerto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aplauso.mp3");
_mperro.Initialize();
_mperro.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boo.mp3");
_mptick.Initialize();
_mptick.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktack.mp3");
 };
// A horizontal slide from the full activity width to 0 with no vertical move, so the question
// label comes in from the right edge over 350 ms, once per Start.
mostCurrent._animpergunta.InitializeTranslate(mostCurrent.activityBA,"animpergunta",(float) (mostCurrent._activity.getWidth()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._animpergunta.setRepeatCount((int) (0));
mostCurrent._animpergunta.setDuration((long) (350));
// Runs after _globals, so missing settings fall back to _qual -1, 0 points and 60 seconds.
_carrega();
// lbtopo's text size is set from a fixed sample string rather than from the current question
// number.
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbtopo,"Questão Í");
// Shows the time restored by _carrega. _convtime takes milliseconds, so 60 seconds is passed as
// 60000.
mostCurrent._lbtempo.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017))+" "+mostCurrent._funcoes._convtime(mostCurrent.activityBA,(int) (_segundosrestantes*1000))));
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbtempo,mostCurrent._lbtempo.getText());
return "";
}
/**
 * Both timers stop so no tick runs while the screen is paused. A user-closed screen is reset and
 * then saved, so the next launch starts a fresh round. Otherwise the current progress is saved as
 * it stands.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_tmrtick.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrpt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_pontos));
if (_userclosed) { 
_reseta();
_salva();
 }else {
if (_qual>=12) { 
_reseta();
 };
_salva();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// _qual of -1 means no question has been shown yet. An unchecked current question is restored from
// settings and its countdown restarts from the saved _segundosrestantes. A checked question
// (answered or timed out) moves on to the next one, and an answer panel still showing it is hidden.
if (_qual>-1) { 
if (anywheresoftware.b4a.keywords.Common.Not(_verificou)) { 
_carrega2();
_tmrtick.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// The answer panel exists only after _mostraresultado has built it once. It is hidden so the next
// question is not covered.
if (mostCurrent._pnresposta.IsInitialized()) { 
mostCurrent._pnresposta.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// For a checked last question (_qual 11), _seleciona goes straight to the end screen instead of
// loading a question.
_seleciona();
 };
 }else {
// Fresh round: _seleciona moves _qual from -1 to 0 and shows the first question.
_seleciona();
 };
anywheresoftware.b4a.keywords.Common.Log("Acertos: "+BA.NumberToString(_pontos));
anywheresoftware.b4a.keywords.Common.Log("Qual: "+BA.NumberToString(_qual));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._lbtopo.getText());
return "";
}
/**
 * Fits each button's text with a factor of 0.7 and then gives all four the smallest of the
 * resulting sizes. For example, fitted sizes of 18, 14, 16 and 20 leave all four buttons at 14.
 */
public static String  _ajustabotoes() throws Exception{
float _t = 0f;
mostCurrent._funcoes._settextsize2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button1.getObject()))),mostCurrent._button1.getText(),(float) (0.7));
mostCurrent._funcoes._settextsize2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button2.getObject()))),mostCurrent._button2.getText(),(float) (0.7));
mostCurrent._funcoes._settextsize2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button3.getObject()))),mostCurrent._button3.getText(),(float) (0.7));
mostCurrent._funcoes._settextsize2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button4.getObject()))),mostCurrent._button4.getText(),(float) (0.7));
 // all four buttons share the smallest text size
_t = (float) (mostCurrent._funcoes._menor(mostCurrent.activityBA,BA.NumberToString(mostCurrent._button1.getTextSize())+";"+BA.NumberToString(mostCurrent._button2.getTextSize())+";"+BA.NumberToString(mostCurrent._button3.getTextSize())+";"+BA.NumberToString(mostCurrent._button4.getTextSize())));
mostCurrent._button1.setTextSize(_t);
mostCurrent._button2.setTextSize(_t);
mostCurrent._button3.setTextSize(_t);
mostCurrent._button4.setTextSize(_t);
return "";
}
public static String  _anuncioint_adclosed() throws Exception{
// Loads the next interstitial as soon as one is closed, so _showadint and _tmrads_tick find it
// ready later.
mostCurrent._anuncioint.LoadAd();
return "";
}
public static String  _btncomp_click() throws Exception{
_compartilhar();
return "";
}
public static String  _btnfechar_click() throws Exception{
// Finishing makes onPause pass userClosed as true, so _activity_pause resets and then saves the
// round.
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks for confirmation in a modal dialog and acts only on the positive answer. The end panel is
 * hidden, the round is reset and question 1 is shown. Rnd(1, 4) returns 1, 2 or 3, so about one
 * restart in three starts _tmrads.
 */
public static String  _btnrestart_click() throws Exception{
int _resposta = 0;
_resposta = anywheresoftware.b4a.keywords.Common.Msgbox2("Deseja reiniciar o jogo?","","Sim","","Não",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_resposta==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._pnfim.IsInitialized() && mostCurrent._pnfim.getVisible()) { 
mostCurrent._pnfim.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_reseta();
_seleciona();
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4))==1) { 
_tmrads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Shared click handler for the four answer buttons. The clicked button is recovered from Sender.
 */
public static String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The countdown stops before scoring, so the points are the seconds left at the moment of the
// click.
_tmrtick.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Marks the question as checked, so a later _activity_resume moves on instead of restoring it.
_verificou = anywheresoftware.b4a.keywords.Common.True;
// The panel is built or shown first, so lbstatus and lbresposta exist before the code below writes
// to them.
_mostraresultado();
// Right and wrong are decided by exact string equality between the button text and _certa[_qual],
// so the texts in q.txt, the table names and the "Verdade"/"Mentira" words must match exactly.
// Example: answering while 42 seconds remain adds 42. If the answer comes before the first tick,
// _segundosrestantes is still 60, so a round scores at most 12 * 60 = 720.
if ((_b.getText()).equals(_certa[_qual])) { 
// Sounds play only when _som in funcoes is set.
if (mostCurrent._funcoes._som) { 
_mpacerto.Play();};
mostCurrent._lbstatus.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c))));
mostCurrent._lbstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// _selpal gets ";"-separated phrases for the praise and the confirmation lines.
mostCurrent._lbresposta.setText((Object)(mostCurrent._funcoes._selpal(mostCurrent.activityBA,"Parabéns!;Muito bem.;Excelente.")+"\n"+mostCurrent._funcoes._selpal(mostCurrent.activityBA,"Você acertou.;A resposta está correta.;Resposta certa.;A resposta está certa.;Acertou a resposta.")));
 // the remaining seconds are the points for a right answer
_pontos = (int) (_pontos+_segundosrestantes);
 }else {
if (mostCurrent._funcoes._som) { 
_mperro.Play();};
mostCurrent._lbstatus.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00d))));
mostCurrent._lbstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// A wrong answer adds nothing to the score and shows the correct answer text.
mostCurrent._lbresposta.setText((Object)(mostCurrent._funcoes._selpal(mostCurrent.activityBA,"Você errou.;Errado.;Resposta errada.")+"\n"+mostCurrent._funcoes._selpal(mostCurrent.activityBA,"A resposta correta é ")+_certa[_qual]+"."));
 };
return "";
}
public static String  _carrega() throws Exception{
// Settings are stored as strings and parsed through Double, then truncated. The defaults are the
// current _qual (-1 right after _globals), 0 points, 60 seconds, not checked, and the current
// _qcerta.
_qual = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"qual",BA.NumberToString(_qual))));
_pontos = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"acertos",BA.NumberToString(0))));
_segundosrestantes = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"maximo",BA.NumberToString(60))));
_verificou = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"verificou",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_qcerta = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"certa",_qcerta);
return "";
}
/**
 * Puts back the button, title and question texts that _salva stored. An empty button text hides
 * that button, which keeps buttons 1 and 2 hidden for a restored true/false question.
 */
public static String  _carrega2() throws Exception{
mostCurrent._button1.setText((Object)(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"btn1","")));
mostCurrent._button2.setText((Object)(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"btn2","")));
mostCurrent._button3.setText((Object)(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"btn3","")));
mostCurrent._button4.setText((Object)(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"btn4","")));
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button1.getObject()))),mostCurrent._button1.getText());
mostCurrent._button1.setVisible((mostCurrent._button1.getText()).equals("") == false);
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button2.getObject()))),mostCurrent._button2.getText());
mostCurrent._button2.setVisible((mostCurrent._button2.getText()).equals("") == false);
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button3.getObject()))),mostCurrent._button3.getText());
mostCurrent._button3.setVisible((mostCurrent._button3.getText()).equals("") == false);
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._button4.getObject()))),mostCurrent._button4.getText());
mostCurrent._button4.setVisible((mostCurrent._button4.getText()).equals("") == false);
mostCurrent._lbtopo.setText((Object)(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"lbtopo","")));
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbtopo,mostCurrent._lbtopo.getText());
mostCurrent._lbpergunta.setText((Object)(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"lbperg","")));
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbpergunta,mostCurrent._lbpergunta.getText());
// _globals emptied the arrays, so the right answer for the current slot is rebuilt from the
// restored _qcerta. _button_click reads only this slot.
_certa[_qual] = _qcerta;
return "";
}
/**
 * Builds an ACTION_SEND plain-text intent with the app label, the score and a store link for the
 * package, wraps it in a chooser and starts it. The interstitial is then shown if one is loaded.
 */
public static String  _compartilhar() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT","Minha pontuação no "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getLabelName()))+" foi "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pontos))+"!!! Duvido que você também consiga mais que eu. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"Baixe o "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getLabelName()))+" aqui: https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())));
_i.WrapAsIntentChooser("Compartilhar via");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
_showadint();
return "";
}
/**
 * Updates the best score, picks the result message, shows the end panel and starts the count-up.
 */
public static String  _fimdejogo() throws Exception{
String _t = "";
if (_pontos>_maiorpontuacao) { 
_maiorpontuacao = _pontos;};
// switchObjectToInt picks the first condition that equals True, so the checks run from highest to
// lowest. Example: 600 points fails 660 and matches 540, giving case 1. Below 180 no condition
// matches and the default message is used. The highest possible score is 720.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_pontos>=660,_pontos>=540,_pontos>=360,_pontos>=180)) {
case 0: {
_t = "Você é a(o) louca(o) dos signos! Sabe tudo! Quer continuar sempre assim? Nos siga no twitter @perfilexemplo";
 break; }
case 1: {
_t = "Você está quase lá, mas ainda pode melhorar! Aprenda mais no twitter @perfilexemplo";
 break; }
case 2: {
_t = "Você sabe um pouco sobre os signos, mas precisa melhorar! Aprenda mais no twitter @perfilexemplo";
 break; }
case 3: {
_t = "Você conhece bem pouco sobre os signos, tem que melhorar! Aprenda mais no twitter @perfilexemplo";
 break; }
default: {
_t = "Infelizmente você não sabe nada sobre signos, precisa conhecer! Aprenda no twitter @perfilexemplo";
 break; }
}
;
// The end panel is built once, full screen, from the "fimjogo" layout, with its styling and button
// icons. Later games only show it again and bring it to the front.
if (mostCurrent._pnfim.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnfim.Initialize(mostCurrent.activityBA,"pn");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnfim.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnfim.LoadLayout("fimjogo",mostCurrent.activityBA);
mostCurrent._funcoes._settiledbg(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnfim.getObject())),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg3.png"));
mostCurrent._funcoes._setninepatchbutton(mostCurrent.activityBA,mostCurrent._btnfechar,"btn","btn2");
mostCurrent._funcoes._setninepatchbutton(mostCurrent.activityBA,mostCurrent._btncomp,"btn","btn2");
mostCurrent._funcoes._setninepatchbutton(mostCurrent.activityBA,mostCurrent._btnrestart,"btn2","btn2b");
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbtopofim,mostCurrent._lbtopofim.getText());
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbpontos.getObject())),(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbpontos,mostCurrent._lbpontos.getText());
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbpontos2.getObject())),(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbres.getObject())),(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btncomp.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0))));
mostCurrent._btnrestart.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf021))));
 }else {
mostCurrent._pnfim.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnfim.BringToFront();
 };
// The displayed score starts at 0 and the message stays hidden until _tmrpt_tick has reached the
// real score.
mostCurrent._lbpontos2.setText((Object)("0"));
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbpontos2,mostCurrent._lbpontos2.getText());
mostCurrent._lbres.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbres.setText((Object)(_t));
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbres,mostCurrent._lbres.getText());
 // counts the score up on lbpontos2
_tmrpt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * This runs for each new instance, before activity_create. It rebuilds the view wrappers and the
 * 12-slot arrays and puts _qual back to -1 and _segundosrestantes to 60.
 */
public static String  _globals() throws Exception{
_questao = "";
_qcerta = "";
_tabela = "";
_verificou = false;
mostCurrent._pnresposta = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._animpergunta = new anywheresoftware.b4a.objects.AnimationWrapper();
// 12 slots match the 12 questions _seleciona allows (_qual from 0 to 11).
_pergunta = new String[(int) (12)];
java.util.Arrays.fill(_pergunta,"");
_op1 = new String[(int) (12)];
java.util.Arrays.fill(_op1,"");
_op2 = new String[(int) (12)];
java.util.Arrays.fill(_op2,"");
_op3 = new String[(int) (12)];
java.util.Arrays.fill(_op3,"");
_op4 = new String[(int) (12)];
java.util.Arrays.fill(_op4,"");
_certa = new String[(int) (12)];
java.util.Arrays.fill(_certa,"");
_pontos = (int) (0);
_segundosrestantes = (int) (60);
_pontosmostrados = (int) (0);
_qual = (int) (-1);
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbpergunta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtopo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnfim = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbtopofim = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbres = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbpontos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnfechar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._anuncioint = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._lbstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbresposta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncomp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrestart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbtempo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbpontos2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _installdb() throws Exception{
// Copies the database from the assets into the internal directory under the same name.
// activity_create calls this once per process, before opening it.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_db,_dbtarget,_db);
return "";
}
/**
 * The answer panel is built lazily, full screen, from the "resposta" layout, and its clicks raise
 * pnresp_click. Once built it is only made visible and brought to the front.
 */
public static String  _mostraresultado() throws Exception{
if (mostCurrent._pnresposta.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnresposta.Initialize(mostCurrent.activityBA,"pnresp");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnresposta.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The label wrappers refer to the layout's views only after it is loaded, so the shadows and the
// lbinfo text are set after this call.
mostCurrent._pnresposta.LoadLayout("resposta",mostCurrent.activityBA);
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbresposta.getObject())),(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._funcoes._sombra(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbstatus.getObject())),(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbinfo.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf25a))+" Toque para continuar"));
 }else {
mostCurrent._pnresposta.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnresposta.BringToFront();
 };
return "";
}
 // random name from the table, other than the names passed in
public static String  _pegaop1(String _tabela,String _q,String _q2) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _r = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The table name is the third field of the question line. The names are passed as bound
// parameters. Rnd(0, count) picks a row from 0 to count - 1. Example: a table of 12 names with one
// excluded leaves 11 rows, so the position is 0 to 10.
_c.setObject(_sql1.ExecQuery2("SELECT * FROM "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tabela))+" WHERE nome<>? AND nome<>?",new String[] {anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q2))}));
_c.setPosition(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_c.getRowCount()));
_r = _c.GetString("nome");
_c.Close();
return _r;
}
/**
 * Same random pick, excluding three names. _seleciona passes the right answer and the first two
 * options.
 */
public static String  _pegaop2(String _tabela,String _q,String _q2,String _q3) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _r = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_sql1.ExecQuery2("SELECT * FROM "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tabela))+" WHERE nome<>? AND nome<>? AND nome<>?",new String[] {anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q2)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q3))}));
_c.setPosition(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_c.getRowCount()));
_r = _c.GetString("nome");
_c.Close();
return _r;
}
/**
 * Same random pick, excluding four names: the right answer and the three options already chosen.
 */
public static String  _pegaop3(String _tabela,String _q,String _q2,String _q3,String _q4) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _r = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_sql1.ExecQuery2("SELECT * FROM "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tabela))+" WHERE nome<>? AND nome<>? AND nome<>? AND nome<>?",new String[] {anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q2)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q3)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_q4))}));
_c.setPosition(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_c.getRowCount()));
_r = _c.GetString("nome");
_c.Close();
return _r;
}
/**
 * Click handler for the end panel's "pn" event name. It takes no action.
 */
public static String  _pn_click() throws Exception{
return "";
}
/**
 * The next question is loaded before the answer panel is hidden. After the last question,
 * _seleciona opens the end screen instead.
 */
public static String  _pnresp_click() throws Exception{
_seleciona();
mostCurrent._pnresposta.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs once per process. It creates the shared objects that activity_create initializes on the
 * first create.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_dbtarget = "";
_dbtarget = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_db = "";
_db = "opcoes.db";
_mpacerto = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mperro = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mptick = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_tmrtick = new anywheresoftware.b4a.objects.Timer();
_tmrpt = new anywheresoftware.b4a.objects.Timer();
_tmrads = new anywheresoftware.b4a.objects.Timer();
_perguntas = new anywheresoftware.b4a.objects.collections.List();
_maiorpontuacao = 0;
return "";
}
/**
 * Starts a new round at _qual -1 with 0 points and 60 seconds, stops the count-up timer and shows
 * the full time in green. The countdown timer is left as it is.
 */
public static String  _reseta() throws Exception{
_qual = (int) (-1);
_pontos = (int) (0);
_verificou = anywheresoftware.b4a.keywords.Common.False;
_pontosmostrados = (int) (0);
_tmrpt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_segundosrestantes = (int) (60);
mostCurrent._lbtempo.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017))+" "+mostCurrent._funcoes._convtime(mostCurrent.activityBA,(int) (_segundosrestantes*1000))));
mostCurrent._lbtempo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _salva() throws Exception{
// These keys must stay the same as the ones read in _carrega and _carrega2. The score is stored as
// "acertos", the seconds left as "maximo", the question text as "lbperg" and the right answer as
// "certa". Nothing is persisted until _savesettings runs.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"qual",BA.NumberToString(_qual));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"acertos",BA.NumberToString(_pontos));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"btn1",mostCurrent._button1.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"btn2",mostCurrent._button2.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"btn3",mostCurrent._button3.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"btn4",mostCurrent._button4.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"lbtopo",mostCurrent._lbtopo.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"lbperg",mostCurrent._lbpergunta.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"verificou",BA.ObjectToString(_verificou));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"maximo",BA.NumberToString(_segundosrestantes));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"certa",_qcerta);
// Writes the values set above to storage.
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Advances to the next question while _qual is below 11. Otherwise it stops the countdown and
 * opens the end screen.
 */
public static String  _seleciona() throws Exception{
if (_qual<11) { 
_qual = (int) (_qual+1);
_verificou = anywheresoftware.b4a.keywords.Common.False;
_segundosrestantes = (int) (60);
mostCurrent._lbtopo.setText((Object)("Questão #"+BA.NumberToString((_qual+1))));
// Logs the first entry of the shuffled list before _pegaproxima takes the next question.
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_perguntas.Get((int) (0))));
_questao = mostCurrent._funcoes._pegaproxima(mostCurrent.activityBA,_perguntas);
anywheresoftware.b4a.keywords.Common.Log(_questao);
 // a question line is "question;answer;table"
_tabela = mostCurrent._funcoes._sf._getfield(_questao,";",(int) (3));
_tabela = _tabela.trim();
anywheresoftware.b4a.keywords.Common.Log(_tabela);
_qcerta = mostCurrent._funcoes._sf._getfield(_questao,";",(int) (2));
_qcerta = _qcerta.trim();
anywheresoftware.b4a.keywords.Common.Log(_qcerta);
_questao = mostCurrent._funcoes._sf._getfield(_questao,";",(int) (1));
_questao = mostCurrent._funcoes._prepara(mostCurrent.activityBA,_questao);
_questao = _questao.trim();
anywheresoftware.b4a.keywords.Common.Log(_questao);
_pergunta[_qual] = _questao;
mostCurrent._lbpergunta.setText((Object)(_pergunta[_qual]));
mostCurrent._funcoes._settextsize(mostCurrent.activityBA,mostCurrent._lbpergunta,mostCurrent._lbpergunta.getText());
_certa[_qual] = _qcerta;
// Any answer other than "V" or "F" makes a multiple-choice question. Option 1 is always the right
// answer, and options 2 to 4 are random names from table _tabela, each excluding the right answer
// and the options already picked.
if ((_qcerta).equals("V") == false && (_qcerta).equals("F") == false) { 
_op1[_qual] = _certa[_qual];
_op2[_qual] = _pegaop1(_tabela,_qcerta,_op1[_qual]);
_op3[_qual] = _pegaop2(_tabela,_qcerta,_op1[_qual],_op2[_qual]);
_op4[_qual] = _pegaop3(_tabela,_qcerta,_op1[_qual],_op2[_qual],_op3[_qual]);
 // rotate the options so the right answer lands on a random button
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5)),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._button1.setText((Object)(_op1[_qual]));
mostCurrent._button1.setVisible((mostCurrent._button1.getText()).equals("") == false);
mostCurrent._button2.setText((Object)(_op2[_qual]));
mostCurrent._button2.setVisible((mostCurrent._button2.getText()).equals("") == false);
mostCurrent._button3.setText((Object)(_op3[_qual]));
mostCurrent._button3.setVisible((mostCurrent._button3.getText()).equals("") == false);
mostCurrent._button4.setText((Object)(_op4[_qual]));
mostCurrent._button4.setVisible((mostCurrent._button4.getText()).equals("") == false);
 break; }
case 1: {
mostCurrent._button1.setText((Object)(_op4[_qual]));
mostCurrent._button1.setVisible((mostCurrent._button1.getText()).equals("") == false);
mostCurrent._button2.setText((Object)(_op1[_qual]));
mostCurrent._button2.setVisible((mostCurrent._button2.getText()).equals("") == false);
mostCurrent._button3.setText((Object)(_op2[_qual]));
mostCurrent._button3.setVisible((mostCurrent._button3.getText()).equals("") == false);
mostCurrent._button4.setText((Object)(_op3[_qual]));
mostCurrent._button4.setVisible((mostCurrent._button4.getText()).equals("") == false);
 break; }
case 2: {
mostCurrent._button1.setText((Object)(_op3[_qual]));
mostCurrent._button1.setVisible((mostCurrent._button1.getText()).equals("") == false);
mostCurrent._button2.setText((Object)(_op4[_qual]));
mostCurrent._button2.setVisible((mostCurrent._button2.getText()).equals("") == false);
mostCurrent._button3.setText((Object)(_op1[_qual]));
mostCurrent._button3.setVisible((mostCurrent._button3.getText()).equals("") == false);
mostCurrent._button4.setText((Object)(_op2[_qual]));
mostCurrent._button4.setVisible((mostCurrent._button4.getText()).equals("") == false);
 break; }
case 3: {
mostCurrent._button1.setText((Object)(_op2[_qual]));
mostCurrent._button1.setVisible((mostCurrent._button1.getText()).equals("") == false);
mostCurrent._button2.setText((Object)(_op3[_qual]));
mostCurrent._button2.setVisible((mostCurrent._button2.getText()).equals("") == false);
mostCurrent._button3.setText((Object)(_op4[_qual]));
mostCurrent._button3.setVisible((mostCurrent._button3.getText()).equals("") == false);
mostCurrent._button4.setText((Object)(_op1[_qual]));
mostCurrent._button4.setVisible((mostCurrent._button4.getText()).equals("") == false);
 break; }
}
;
// Resets the text colour, because a true/false question leaves buttons 3 and 4 in green and red.
mostCurrent._button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else 
{ // true/false question: only buttons 3 and 4 are shown
// The answer "V" becomes "Verdade" and anything else here ("F") becomes "Mentira". These match the
// texts of buttons 3 and 4, which _button_click compares.
if ((_qcerta).equals("V")) { 
_qcerta = "Verdade";}
else {
_qcerta = "Mentira";};
_certa[_qual] = _qcerta;
_op1[_qual] = "";
_op2[_qual] = "";
_op3[_qual] = "Verdade";
_op4[_qual] = "Mentira";
mostCurrent._button1.setText((Object)(""));
mostCurrent._button1.setVisible((mostCurrent._button1.getText()).equals("") == false);
mostCurrent._button2.setText((Object)(""));
mostCurrent._button2.setVisible((mostCurrent._button2.getText()).equals("") == false);
mostCurrent._button3.setText((Object)(_op3[_qual]));
mostCurrent._button3.setVisible((mostCurrent._button3.getText()).equals("") == false);
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._button4.setText((Object)(_op4[_qual]));
mostCurrent._button4.setVisible((mostCurrent._button4.getText()).equals("") == false);
mostCurrent._button4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// The texts are fitted, then the countdown starts and the question label slides in.
_ajustabotoes();
_tmrtick.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animpergunta.Start((android.view.View)(mostCurrent._lbpergunta.getObject()));
 }else {
_tmrtick.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// FimDeJogo is called by name through getObject, which runs _fimdejogo.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,getObject(),"FimDeJogo");
 };
return "";
}
public static String  _showadint() throws Exception{
// Shows the interstitial only if it has finished loading. Otherwise nothing is shown.
if (mostCurrent._anuncioint.getReady()) { 
mostCurrent._anuncioint.Show();};
return "";
}
/**
 * Checks every second until the interstitial is ready, shows it once and stops itself.
 */
public static String  _tmrads_tick() throws Exception{
if (mostCurrent._anuncioint.getReady()) { 
mostCurrent._anuncioint.Show();
_tmrads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _tmrpt_tick() throws Exception{
if (_pontosmostrados<_pontos) { 
// Each 50 ms tick adds max(1, pontos/10), truncated to int, so the counter finishes in about ten
// ticks. Example: 420 steps by 42 and is done in roughly 500 ms; a score of 7 steps by 1 for 7
// ticks. The last step may go past _pontos, so the else branch writes the exact score.
_pontosmostrados = (int) (_pontosmostrados+Math.max(1.0,_pontos/(double)10));
mostCurrent._lbpontos2.setText((Object)(_pontosmostrados));
 }else {
_tmrpt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbpontos2.setText((Object)(_pontos));
mostCurrent._funcoes._settextsize2(mostCurrent.activityBA,mostCurrent._lbpontos2,mostCurrent._lbpontos2.getText(),(float) (0.9));
mostCurrent._lbres.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _tmrtick_tick() throws Exception{
// The label is updated before the decrement, so the first tick still shows the full 60 seconds.
// When a tick finds _segundosrestantes at 0, the question is marked as checked and skipped with no
// points.
mostCurrent._lbtempo.setText((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017))+" "+mostCurrent._funcoes._convtime(mostCurrent.activityBA,(int) (_segundosrestantes*1000))));
if (_segundosrestantes>0) { 
if (mostCurrent._funcoes._som) { 
_mptick.Play();};
_segundosrestantes = (int) (_segundosrestantes-1);
// The colour depends on the value after the decrement. Example: the tick that shows 30 seconds
// drops the value to 29 and turns the label red, so red starts while 30 is still shown.
if (_segundosrestantes<30) { 
mostCurrent._lbtempo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._lbtempo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
 }else {
_verificou = anywheresoftware.b4a.keywords.Common.True;
_seleciona();
 };
return "";
}
}
