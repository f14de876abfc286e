/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo;

public class dummy { }
