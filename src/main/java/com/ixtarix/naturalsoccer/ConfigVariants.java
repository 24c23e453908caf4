/*
 * Declares a base class and three nested subclasses, all of them empty, with no fields or methods.
 */
package com.ixtarix.naturalsoccer;

public class ConfigVariants {

    public static class FirstVariant extends ConfigVariants {
    }

    public static class SecondVariant extends ConfigVariants {
    }

    public static class ThirdVariant extends ConfigVariants {
    }


}
