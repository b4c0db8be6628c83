/*
 * Keeps string settings in one map shared by the whole process. Every accessor calls _loadsettings
 * first, and that fills the map from state.properties only while it is uninitialized, so changes
 * made after the last _savesettings are lost when the globals are reset. Keys are lowercased on
 * both read and write.
 */
package com.selviria.signosdazueira.quiz;

import anywheresoftware.b4a.BA;

/**
 * This code module keeps settings across pauses. They are read from a file in the internal dir the
 * first time they are needed, and written back by _savesettings.
 */
public class statemanager {
public static anywheresoftware.b4a.objects.collections.Map _settings = null;
public static String _settingsfile = "";
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
_loadsettings(_ba);
// A missing key returns _defaultvalue.
return BA.ObjectToString(_settings.GetDefault((Object)(_key.toLowerCase()),(Object)(_defaultvalue)));
}
public static String  _loadsettings(BA _ba) throws Exception{
// An initialized map is never read again; _process_globals resets it to an uninitialized one.
if (_settings.IsInitialized()) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile)) { 
_settings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile);
 }else {
// With no file yet, the map starts empty.
_settings.Initialize();
 };
return "";
}
public static String  _process_globals() throws Exception{
_settings = new anywheresoftware.b4a.objects.collections.Map();
_settingsfile = "state.properties";
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
_loadsettings(_ba);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile,_settings);
return "";
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_loadsettings(_ba);
_settings.Put((Object)(_key.toLowerCase()),(Object)(_value));
return "";
}
}
