package com.selviria.signosdazueira.quiz;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.JavaObject;

/**
 * This code module holds the helpers that the screens share.
 */
public class funcoes {
public static boolean _som = false;
public static com.selviria.signosdazueira.quiz.stringfunctions _sf = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
public static String  _convtime(BA _ba,int _ms) throws Exception{
int _s = 0;
// 60000 ms gives 01:00.
_s = (int) (_ms/(double)1000);
return anywheresoftware.b4a.keywords.Common.NumberFormat(Math.floor(_s/(double)60),(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s%60,(int) (2),(int) (0));
}
public static double  _menor(BA _ba,String _s) throws Exception{
String[] _p = null;
double _m = 0;
int _i = 0;
_p = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_s);
_m = Double.parseDouble(_p[(int) (0)]);
for (_i = 1; _i < _p.length; _i++) {
_m = Math.min(_m,Double.parseDouble(_p[_i]));
}
return _m;
}
public static anywheresoftware.b4a.objects.collections.List  _mistura(BA _ba,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _i = 0;
int _j = 0;
Object _t = null;
// Each place, from the last down, takes a random item from those not yet placed.
for (_i = (int) (_l.getSize()-1); _i >= 1; _i--) {
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_t = _l.Get(_j);
_l.Set(_j,_l.Get(_i));
_l.Set(_i,_t);
}
return _l;
}
public static String  _pegaproxima(BA _ba,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
String _q = "";
// The first line moves to the end, so every line comes round before any repeats.
_q = BA.ObjectToString(_l.Get((int) (0)));
_l.RemoveAt((int) (0));
_l.Add((Object)(_q));
return _q;
}
public static String  _prepara(BA _ba,String _t) throws Exception{
// A line of q.txt cannot hold a line break, so it carries the two characters \n instead.
return _t.replace("\\n",anywheresoftware.b4a.keywords.Common.CRLF);
}
public static String  _process_globals() throws Exception{
// Sound effects are on until the menu's sound icon turns them off.
_som = anywheresoftware.b4a.keywords.Common.True;
_sf = new com.selviria.signosdazueira.quiz.stringfunctions();
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
public static String  _selpal(BA _ba,String _s) throws Exception{
String[] _p = null;
_p = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_s);
return _p[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_p.length)];
}
public static String  _setninepatchbutton(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _normal,String _pressed) throws Exception{
JavaObject _r = null;
JavaObject _sld = null;
String _pkg = "";
_pkg = anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_r = new JavaObject();
_r.InitializeContext(_ba);
_r = _r.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_sld = new JavaObject();
_sld.InitializeNewInstance("android.graphics.drawable.StateListDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The drawable with no state serves every state but pressed.
_sld.RunMethod("addState",new Object[]{(Object)(new int[]{android.R.attr.state_pressed}),_r.RunMethod("getDrawable",new Object[]{_r.RunMethod("getIdentifier",new Object[]{(Object)(_pressed),(Object)("drawable"),(Object)(_pkg)})})});
_sld.RunMethod("addState",new Object[]{(Object)(new int[]{}),_r.RunMethod("getDrawable",new Object[]{_r.RunMethod("getIdentifier",new Object[]{(Object)(_normal),(Object)("drawable"),(Object)(_pkg)})})});
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
public static String  _settextsize(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
float _size = 0f;
// The size grows one step at a time while _txt, wrapped to the label's width, still fits its height;
// the last size that fitted stays.
_size = (float) (2);
_lbl.setTextSize(_size);
while (_size<500 && _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_txt)<=_lbl.getHeight()) {
_size = (float) (_size+1);
_lbl.setTextSize(_size);
}
_lbl.setTextSize((float) (_size-1));
return "";
}
public static String  _settextsize2(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt,float _factor) throws Exception{
_settextsize(_ba,_lbl,_txt);
_lbl.setTextSize((float) (_lbl.getTextSize()*_factor));
return "";
}
public static String  _settiledbg(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,android.graphics.Bitmap _bmp) throws Exception{
JavaObject _bd = null;
JavaObject _mode = null;
_bd = new JavaObject();
_bd.InitializeNewInstance("android.graphics.drawable.BitmapDrawable",new Object[]{(Object)(_bmp)});
_mode = new JavaObject();
_mode.InitializeStatic("android.graphics.Shader$TileMode");
_bd.RunMethod("setTileModeXY",new Object[]{_mode.GetField("REPEAT"),_mode.GetField("REPEAT")});
_v.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
public static String  _sombra(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject((Object)(_v.getObject()));
_jo.RunMethod("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)});
return "";
}
}
