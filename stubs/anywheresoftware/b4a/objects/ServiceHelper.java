// Replacement for the B4A runtime's ServiceHelper (written for this project).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The starter module has no service to wait for, so the caller goes on at once. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromBroadcast) {
			return true;
		}
	}
}
