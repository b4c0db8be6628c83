// Stand-in for the B4A AdMob wrapper (written for this project): loads no ad from anywhere. LoadAd makes it
// ready; Show makes it not ready and then raises <event>_adclosed.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class InterstitialAdWrapper {
		private BA ba;
		private String adClosed;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.adClosed = eventName.toLowerCase(BA.cul) + "_adclosed";
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			BA.handler.post(new Runnable() {
				public void run() {
					ba.raiseEvent2(InterstitialAdWrapper.this, true, adClosed, false);
				}
			});
		}
	}
}
