/*
 * Empty class with no fields or behavior of its own.
 */
package com.vellano.vellano.common;

public class BaseModel {
}
