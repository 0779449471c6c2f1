package fenrador.opengl
