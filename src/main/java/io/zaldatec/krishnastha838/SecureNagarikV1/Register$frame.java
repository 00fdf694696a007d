/*
 * Routes the Register screen's two zero-argument procedures. match0 accepts selectors 1 and 2 and
 * records the procedure. apply0 then runs saveProperties, or saveClick on the $main instance.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Dispatches each ModuleMethod made in the Register constructor, by its selector, to the
 * matching method of $main. The selectors here must match those set there.
 */
public class Register$frame extends ModuleBody {
    /**
     * Set by the Register constructor right after it makes this frame. saveClick is reached
     * through it, so it must be non-null.
     */
    Register $main;

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 1 and 2 are the zero-argument thunk and handler.
        switch (moduleMethod.selector) {
            case 1:
            case 2:
                // pc 0 records a call with no arguments to store.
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
                return Register.saveProperties();
            case 2:
                return this.$main.saveClick();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
