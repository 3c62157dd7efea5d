/*
 * Groups an employee's documents. On every read, keyList rebuilds a map keyed by documentId as
 * text in list order, and a later duplicate replaces the earlier entry's value.
 */
package com.ellavia.domain.model.profile

data class DocumentList(
    val employeeId: Int,
    val documentList: List<DocumentData>,
    var optionsLists:  List<DocumentData> = emptyList(),
) {
    val keyList: Map<String, DocumentData>
        get() {
            val map = LinkedHashMap<String, DocumentData>()
            documentList.forEach {  map.put(it.documentId.toString(), it) }
            return map
        }
}
