package com.selviria.signosdazueira.quiz;

/**
 * The starter module. Nothing starts or calls it.
 */
public class starter {
}
