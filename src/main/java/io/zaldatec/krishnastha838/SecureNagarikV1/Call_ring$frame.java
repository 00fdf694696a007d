/*
 * Routes the four zero-argument procedures of the Call_ring screen to their code. match0 accepts
 * selectors 1 to 4 and records the procedure in the call context. apply0 then runs the matching
 * static Text thunk, or the Click handler on the $main instance.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Dispatches each ModuleMethod made in the Call_ring constructor, by its selector, to the
 * matching method of $main. The selectors here must match those set there.
 */
public class Call_ring$frame extends ModuleBody {
    /**
     * Set by the Call_ring constructor right after it makes this frame. Selectors 2 and 4 call
     * through it, so they need it to be non-null.
     */
    Call_ring $main;

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 1 to 4 are the zero-argument thunks and handlers.
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 3:
            case 4:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return Call_ring.answerProperties();
            case 2:
                return this.$main.answerClick();
            case 3:
                return Call_ring.rejectProperties();
            case 4:
                return this.$main.rejectClick();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
