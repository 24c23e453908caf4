package com.ixtarix.naturalsoccer;

// converts a string and converts it back

public interface TextConverter
{
    // converts the given string
    String convertText(String preAdaptationString);
    
    // reverses the conversion
    String reverseConvertText(String adaptedString);
    

};
