/*
 * Empty class whose only use shown is as the extra, ignored parameter type of
 * ActionTransferSearchDialog's public constructor.
 */
package com.ellavia.transfer;

class TransferFragmentDirections$1 {
}
