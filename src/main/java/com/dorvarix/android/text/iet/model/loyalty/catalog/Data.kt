/*
 * Declares Data, an empty class with no members or behaviour.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

class Data
