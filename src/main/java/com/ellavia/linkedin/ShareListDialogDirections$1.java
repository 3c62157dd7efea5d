package com.ellavia.linkedin;

/* synthetic */ class ShareListDialogDirections$1 {
}
