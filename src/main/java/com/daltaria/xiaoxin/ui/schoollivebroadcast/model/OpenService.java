/*
 * Empty type that carries no data and defines no behaviour.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class OpenService {
}
