// Replacement for the B4A runtime's Msgbox (written for this project): the open modal dialog.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	static Dialog visible;

	public static void dismiss(boolean addToWaitingList) {
		if (visible != null)
			visible.dismiss();
	}

	/** Shows the dialog and runs the main thread's messages until it closes. */
	public static void showModal(Dialog dialog) throws Exception {
		visible = dialog;
		dialog.show();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		MessageQueue queue = Looper.myQueue();
		while (dialog.isShowing()) {
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
		}
		visible = null;
	}
}
