package com.MELRAZO.ierek.parse;

/**
 * Row model of a parsed response; the parsers name it only as a list's type argument.
 */
public class ModelRead {
}
