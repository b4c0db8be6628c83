// Replacement for the B4A runtime's Common keywords (written for this project), on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Density stays a fixed 1 here until BALayout.setDeviceScale changes it, unlike B4A, where it
	 * gives the device's display scale.
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final Regex Regex = new Regex();
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = Color.BLACK, Green = Color.GREEN, Red = Color.RED, Yellow = Color.YELLOW;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
				NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Application {
		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}

		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	public static String Chr(int code) {
		return String.valueOf((char) code);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** From min inclusive to max exclusive. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static Bitmap LoadBitmap(String dir, String fileName) throws java.io.IOException {
		try (InputStream in = File.OpenInput(dir, fileName)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/**
	 * The format argument is ignored in this stub, unlike B4A, where a smart string format such as
	 * 1.2 formats a number as NumberFormat does.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	/** Modal: returns once the person has answered, with a DialogResponse value. */
	public static int Msgbox2(Object message, Object title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		final int[] answer = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		// The icon argument is never shown in this stub, unlike B4A, which displays it beside the
		// title.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setCancelable(false)
				.setMessage(String.valueOf(message)).setTitle(String.valueOf(title));
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		anywheresoftware.b4a.Msgbox.showModal(b.create());
		return answer[0];
	}

	/** Starts an intent, or the activity module whose class getObject() gave. */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity));
	}

	/** Calls the named sub of the module whose class getObject() gave. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return ((Class<?>) component).getMethod("_" + sub.toLowerCase(BA.cul)).invoke(null);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}
}
