package com.ixtarix.naturalsoccer;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * A fragment node is a simple model of the fragment tree of the android application.
 */
public class FragmentNode {
	/**
	 * The lists are stored as given and returned as they are, so changes made by the caller show
	 * up in this node.
	 */
	private final List<Fragment> fragments;
	private final List<FragmentNode> children;
	
	FragmentNode(final List<Fragment> fragments, final List<FragmentNode> children){
		this.fragments = fragments;
		this.children = children;
	}

	List<Fragment> getFragments() {
		return fragments;
	}

	List<FragmentNode> getChildren() {
		return children;
	}
	
	
}
