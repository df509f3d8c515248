package com.google.android.gms.ads.e;

/**
 * Implementers must define all seven callbacks; none has a body.
 */
public interface b_2 {
    void L();

    void a(a_2 item);

    void b(int value);

    void o();

    void p();

    void r();

    void s();
}
