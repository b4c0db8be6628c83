package com.selviria.signosdazueira.quiz;

/**
 * String helpers. funcoes keeps an instance of this class in _sf.
 */
public class stringfunctions {
public String  _getfield(String _text,String _delimiter,int _n) throws Exception{
int _start = 0;
int _end = 0;
int _i = 0;
// The n-th field (from 1) of _text split at _delimiter, or "" where there is none.
_start = (int) (0);
for (_i = 1; _i < _n; _i++) {
_start = _text.indexOf(_delimiter,_start);
if (_start<0) { 
return "";};
_start = (int) (_start+_delimiter.length());
}
_end = _text.indexOf(_delimiter,_start);
if (_end<0) { 
_end = _text.length();};
return _text.substring(_start,_end);
}
}
