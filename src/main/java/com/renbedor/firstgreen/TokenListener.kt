/*
 * Token task callback whose handler ignores the completed result entirely.
 */
package com.renbedor.firstgreen

import g.b.a.d.m.c
import g.b.a.d.m.h_2

class TokenListener: c<String> {
    override fun a(task: h_2<String?>) {
    }
}
