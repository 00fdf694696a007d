// Stand-in for Kawa 1.x gnu.expr.ModuleMethod: only the members that the screens call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/** A procedure of a module: its frame matches and applies it by selector number. */
public class ModuleMethod extends Procedure {
    public final int selector;
    final ModuleBody module;
    final Object name;

    /** numArgs packs the least and most argument counts; the frame's match checks them. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = CallContext.getInstance();
        int match;
        // Three arguments, or five and more, fail here as a wrong argument count, unlike Kawa,
        // which also matches those counts.
        switch (args.length) {
            case 0:
                match = module.match0(this, context);
                break;
            case 1:
                match = module.match1(this, args[0], context);
                break;
            case 2:
                match = module.match2(this, args[0], args[1], context);
                break;
            case 4:
                match = module.match4(this, args[0], args[1], args[2], args[3], context);
                break;
            default:
                match = ModuleBody.NO_MATCH_WRONG_NUMBER_OF_ARGUMENTS;
        }
        if (match != 0) {
            // The low bits of a failed match number the argument that was refused.
            int argument = match & 0xffff;
            if (argument == 0) {
                throw ModuleBody.wrongArguments(this);
            }
            throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
        }
        switch (args.length) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, args[0]);
            case 2:
                return module.apply2(this, args[0], args[1]);
            default:
                return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
