package com.ellavia.pipApproval;

// Marker type passed to the public constructors of the direction classes.
public class PipApprovalFragmentDirections$1
{

}
