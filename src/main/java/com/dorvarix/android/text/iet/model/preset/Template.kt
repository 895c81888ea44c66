/*
 * Wraps one Api value, which defaults to a newly constructed Api().
 */
package com.dorvarix.android.text.iet.model.preset

data class Template(val api: Api = Api())
