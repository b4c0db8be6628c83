// Replacement for the B4A runtime's PanelWrapper (written for this project): a BALayout that raises <event>_click.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void Initialize(final BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		final String click = eventName.toLowerCase(BA.cul) + "_click";
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(v, click);
			}
		});
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, ba, getObject(), getWidth(), getHeight());
	}
}
