package selrovik.paper.craft.database
