// Replacement for the B4A runtime's LayoutBuilder (written for this project): loads a layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate, screenWidth, screenHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales position, size and text by one factor that grows with the screen over a 320x480 dp base. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * (Math.hypot(screenWidth, screenHeight) / Common.Density / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * f));
			w.setTop((int) (w.getTop() * f));
			w.setWidth((int) (w.getWidth() * f));
			w.setHeight((int) (w.getHeight() * f));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}

	/**
	 * Moves the views of layout "name" into parent, fills the module's fields _viewname, gives each
	 * view whose sub exists its click event (the tag names another event) and runs LS_name.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		Resources res = ba.context.getResources();
		String pkg = ba.context.getPackageName();
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", pkg), null);
		if (root.getBackground() != null)
			parent.setBackground(root.getBackground());
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			root.removeViewAt(0);
			parent.addView(v, new BALayout.LayoutParams(lp.x, lp.y, lp.width, lp.height));
			String viewName = res.getResourceEntryName(v.getId());
			try {
				((AbsObjectWrapper) ba.activity.getClass().getField("_" + viewName).get(ba.activity)).setObject(v);
			} catch (NoSuchFieldException e) {
				// the module keeps no field for this view
			}
			final String click = (v.getTag() == null ? viewName : v.getTag().toString()) + "_click";
			if (ba.subExists(click)) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, click);
					}
				});
			}
			views.put(viewName, new ViewWrapperAndAnchor((ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
		}
		screenWidth = width;
		screenHeight = height;
		Class.forName(pkg + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}
}
