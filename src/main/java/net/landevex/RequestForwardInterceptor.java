package net.landevex;

import j.f0;
import j.k0.f.f_2;
import j.u;

public final class RequestForwardInterceptor implements u {
    public RequestForwardInterceptor() {}

    @Override
    public f0 a(u.a chain) {
        // This cast assumes the chain is always an f_2. Any other chain type throws
        // ClassCastException.
        f_2 chainOperator = (f_2) chain;
        return chainOperator.a(chainOperator.f);
    }

}
