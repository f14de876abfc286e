/*
 * Single-method callback that passes a clicked int position to its implementer.
 */
package com.dalnevan.digitalmarketing.tutorial.interfaces;

public interface RvClickListener {

    public void onRvClick(int position);
}
