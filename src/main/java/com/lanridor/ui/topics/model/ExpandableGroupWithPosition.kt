/*
 * Holds a Groupie ExpandableGroup together with an integer position, both reassignable.
 */
package com.lanridor.ui.topics.model

import com.xwray.groupie.ExpandableGroup

class ExpandableGroupWithPosition(var position: Int, var expandableGroup: ExpandableGroup)
