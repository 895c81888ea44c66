/*
 * Declares a final class with no members, state or behaviour.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

class CommunityViewModel
