/*
 * Declares an empty class named XueBaAdapter with no members.
 */
package com.daltaria.exue_parent.ui.coach.adapter;

public class XueBaAdapter {
}
