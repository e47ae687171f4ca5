// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: a printed symbol area of a page.
package kr.neolab.sdk.metadata.structure;

public class Symbol {
    public String id;
}
